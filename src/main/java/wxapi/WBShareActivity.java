package wxapi;

import com.umeng.socialize.media.WBShareCallBackActivity;

/**
 * 该类是微博分享时的回调意图类
 */
public class WBShareActivity extends WBShareCallBackActivity {
}
