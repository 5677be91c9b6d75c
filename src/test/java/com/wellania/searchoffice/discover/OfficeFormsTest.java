/*
 * Checks the office requirement and supply forms. The requirement screen starts login as soon as
 * it opens. A cancelled login finishes it, and its submit button is absent until a successful
 * login result is delivered. Both forms name their first empty field in order and, when complete,
 * finish with a thank-you toast. Each sent form is then read back from the stub server by request
 * name. Area and block pickers rely on the area list from the server; with the server down,
 * tapping one only toasts that it is loading and opens no dialog.
 */
package com.wellania.searchoffice.discover;

import android.app.Activity;
import android.content.Intent;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeRequirementActivity;
import com.wellania.searchoffice.ui.activity.BusinessOfficeSupplyActivity;

import org.junit.Test;

import java.util.Map;

import me.melvivan.common.view.InputView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class OfficeFormsTest extends DiscoverTestSupport {

    @Test
    public void requirementNeedsLoginChecksInOrderAndReachesTheServer() throws Exception {
        BusinessOfficeRequirementActivity cancelled = launch(BusinessOfficeRequirementActivity.class);
        // Delivering RESULT_CANCELED for the login intent must finish the form.
        shadowOf(cancelled).receiveResult(nextStarted(cancelled, AuthenticationActivity.class), Activity.RESULT_CANCELED, null);
        assertTrue(cancelled.isFinishing());

        BusinessOfficeRequirementActivity form = launch(BusinessOfficeRequirementActivity.class);
        Intent loginIntent = nextStarted(form, AuthenticationActivity.class);
        // Before the login result arrives, no submit button exists. The user logs in first, then
        // RESULT_OK is delivered to the form.
        assertNull(form.findViewById(R.id.submitTable));
        login("13800000031");
        shadowOf(form).receiveResult(loginIntent, Activity.RESULT_OK, null);
        settle();

        submitExpecting(form, "请选择区域");
        tapPicker(form, R.id.expectArea);
        pick("江干区");
        submitExpecting(form, "请选择板块");
        pick("笕桥");
        // Another area clears the block chosen for the first one.
        tapPicker(form, R.id.expectArea);
        pick("滨江区");
        assertEquals("", ((InputView) form.findViewById(R.id.expectBlock)).getInputValue());
        // After the area changes, the block list for the new area is offered.
        pick("江南大道");
        submitExpecting(form, "请输入面积");
        type(form, R.id.expectAreaSize, "120");
        submitExpecting(form, "请输入价格");
        type(form, R.id.expectRentFee, "3");
        type(form, R.id.moreMark, "近地铁");
        form.findViewById(R.id.submitTable).performClick();
        waitFor(form::isFinishing);
        assertEquals("非常感谢您的提交，我们会通过电话联系到您。", toast());
        Map<String, String> sent = server.getForms("roomRequest").get(0);
        // areaId and block hold the stub's ids for the final picks, not for the first area chosen.
        assertEquals("103", sent.get("areaId"));
        assertEquals("1031", sent.get("block"));
        assertEquals("120", sent.get("areaSize"));
        assertEquals("3", sent.get("price"));
        assertEquals("近地铁", sent.get("remark"));
        // userId must be the id of the user who logged in above.
        assertEquals(String.valueOf(app().getUser_2().getId()), sent.get("userId"));
    }

    @Test
    public void supplyChecksInOrderAndReachesTheServer() throws Exception {
        BusinessOfficeSupplyActivity form = launch(BusinessOfficeSupplyActivity.class);
        settle();
        submitExpecting(form, "请选择区域");
        tapPicker(form, R.id.buildingAtWhichArea);
        pick("西湖区");
        submitExpecting(form, "请选择板块");
        pick("黄龙");
        submitExpecting(form, "请输入楼盘名称");
        type(form, R.id.buildingName, "黄龙世纪广场");
        submitExpecting(form, "请输入面积");
        type(form, R.id.buildingAreaSize, "300");
        submitExpecting(form, "请输入价格");
        // The price is sent as typed, with its decimal part kept.
        type(form, R.id.buildingRentFee, "4.5");
        form.findViewById(R.id.submitTable).performClick();
        waitFor(form::isFinishing);
        assertEquals("非常感谢您的提交，我们会通过电话联系到您。", toast());
        Map<String, String> sent = server.getForms("roomRent").get(0);
        assertEquals("102", sent.get("areaId"));
        assertEquals("1021", sent.get("block"));
        assertEquals("黄龙世纪广场", sent.get("address"));
        assertEquals("300", sent.get("areaSize"));
        assertEquals("4.5", sent.get("price"));
    }

    @Test
    public void withoutTheAreasThePickersOnlySayTheyAreLoading() throws Exception {
        // With the server stopped before launch, the area load fails with the connection toast. A
        // later tap on the picker then only toasts and leaves no dialog behind.
        server.stop();
        BusinessOfficeSupplyActivity form = launch(BusinessOfficeSupplyActivity.class);
        waitFor(() -> "连接服务器失败".equals(toast()));
        tapPicker(form, R.id.buildingAtWhichArea);
        assertEquals("数据加载中...", toast());
        assertNull(org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }
}
