/*
 * Checks the three business loan flows. Each loan button opens a description screen for its kind,
 * whose apply button opens that kind's form. Each form names its first empty required field when
 * submitted. Tests fill one field at a time and submit after each, so the expected message walks
 * through the fields in their fixed order. Once a form is complete, submitNeedingLogin proves that
 * a submit without a user sends nothing. It then logs in, submits again and returns what the stub
 * server recorded, so the test can check the parameter names and values.
 */
package com.wellania.searchoffice.discover;

import android.app.Activity;
import android.content.Intent;

import com.wellania.searchoffice.R;
import com.wellania.searchoffice.ui.activity.AuthenticationActivity;
import com.wellania.searchoffice.ui.activity.BusinessFinancialApplyOwnerLoanActivity;
import com.wellania.searchoffice.ui.activity.BusinessFinancialApplyPropertyLoanActivity;
import com.wellania.searchoffice.ui.activity.BusinessFinancialApplyTenantLoanActivity;
import com.wellania.searchoffice.ui.activity.BusinessFinancialDescribeActivity;
import com.wellania.searchoffice.ui.activity.BusinessFinancialLoanActivity;

import org.junit.Test;

import java.util.Map;

import me.melvivan.common.view.InputView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoanFormsTest extends DiscoverTestSupport {

    /**
     * Reads an InputView's current value. It is used for picker fields, whose text comes from a
     * dialog pick rather than typing.
     */
    private static String value(Activity form, int id) {
        return ((InputView) form.findViewById(id)).getInputValue();
    }

    /** Submits a complete form first without a user (login opens, nothing is sent), then after logging in. */
    private Map<String, String> submitNeedingLogin(Activity form, String kind) throws Exception {
        // Without a user, submitting must show the expired-login toast and start
        // AuthenticationActivity. The stub's list for kind stays empty, proving nothing was sent.
        form.findViewById(R.id.submitTable).performClick();
        assertEquals("登录失效，请重新登录", toast());
        nextStarted(form, AuthenticationActivity.class);
        settle();
        assertTrue(server.getForms(kind).isEmpty());
        login("13800000021");
        // The same form is submitted again after login without being relaunched. It must finish
        // and thank the user, and get(0) is this submit's request because the list was empty
        // before it.
        form.findViewById(R.id.submitTable).performClick();
        waitFor(form::isFinishing);
        assertEquals("非常感谢您的提交，我们会通过电话联系到您。", toast());
        return server.getForms(kind).get(0);
    }

    @Test
    public void eachLoanKindOpensItsDescriptionAndItsApplyForm() throws Exception {
        BusinessFinancialLoanActivity loans = launch(BusinessFinancialLoanActivity.class);
        int[] buttons = {R.id.propertyLoan, R.id.ownerLoan, R.id.tenantLoan};
        String[] types = {"物业抵押贷", "业主按揭放大贷", "租客经营支持贷"};
        Class<?>[] forms = {BusinessFinancialApplyPropertyLoanActivity.class, BusinessFinancialApplyOwnerLoanActivity.class,
                BusinessFinancialApplyTenantLoanActivity.class};
        // The three arrays are indexed together: button, expected type extra, and expected form
        // class. The description screen is launched from the very intent the button started, so
        // its title must come from that type extra.
        for (int i = 0; i < 3; i++) {
            loans.findViewById(buttons[i]).performClick();
            Intent intent = nextStarted(loans, BusinessFinancialDescribeActivity.class);
            assertEquals(types[i], intent.getStringExtra("type"));
            BusinessFinancialDescribeActivity describe = launch(BusinessFinancialDescribeActivity.class, intent);
            assertEquals(types[i], describe.getTitle().toString());
            describe.findViewById(R.id.applyBtn).performClick();
            assertEquals(forms[i].getName(), shadowOf(describe).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void propertyLoanChecksInOrderPicksBlockAndStateAndNeedsAUserToSend() throws Exception {
        BusinessFinancialApplyPropertyLoanActivity form = launch(BusinessFinancialApplyPropertyLoanActivity.class);
        settle();
        submitExpecting(form, "请输入姓名");
        type(form, R.id.name, "李四");
        submitExpecting(form, "请输入手机号码");
        type(form, R.id.phoneNum, "13900000001");
        submitExpecting(form, "请选择区域");
        // The block field sends the user to the area list first.
        tapPicker(form, R.id.expectBlock);
        // The area pick is followed by the block list for that area. A submit between the two
        // picks reports the missing block, and afterwards both fields show the picks.
        pick("西湖区");
        submitExpecting(form, "请选择板块");
        pick("文三路");
        assertEquals("西湖区", value(form, R.id.expectArea));
        assertEquals("文三路", value(form, R.id.expectBlock));
        submitExpecting(form, "请输入楼盘名称");
        type(form, R.id.buildingName, "文三数码大厦");
        submitExpecting(form, "请选择房屋状态");
        tapPicker(form, R.id.rentState);
        pick("已租");
        assertEquals("已租", value(form, R.id.rentState));
        submitExpecting(form, "请输入申请金额");
        type(form, R.id.applyFee, "500");

        Map<String, String> sent = submitNeedingLogin(form, "addPropertyMortgageLoan");
        assertEquals("李四", sent.get("name"));
        assertEquals("13900000001", sent.get("phoneNum"));
        // The block is sent as the id the stub gives the picked block, not as its name.
        assertEquals("1022", sent.get("blockId"));
        assertEquals("文三数码大厦", sent.get("buildingName"));
        assertEquals("已租", sent.get("leaseStatus"));
        assertEquals("500", sent.get("applyAmount"));
    }

    @Test
    public void ownerLoanChecksInOrderAndNeedsAUserToSend() throws Exception {
        BusinessFinancialApplyOwnerLoanActivity form = launch(BusinessFinancialApplyOwnerLoanActivity.class);
        submitExpecting(form, "请输入姓名");
        type(form, R.id.name, "王五");
        submitExpecting(form, "请输入手机号码");
        type(form, R.id.phoneNum, "13900000002");
        submitExpecting(form, "请输入楼盘名称");
        type(form, R.id.buildingName, "钱江国际时代广场");
        submitExpecting(form, "请输入职业");
        type(form, R.id.jobType, "教师");
        submitExpecting(form, "请输入月供金额");
        type(form, R.id.monthlyFee, "8000");

        Map<String, String> sent = submitNeedingLogin(form, "addOwnerMortgageLoan");
        assertEquals("王五", sent.get("name"));
        assertEquals("钱江国际时代广场", sent.get("buildingName"));
        assertEquals("教师", sent.get("job"));
        assertEquals("8000", sent.get("monthlyAmount"));
    }

    @Test
    public void tenantLoanChecksInOrderPicksDomicileAndSecurityAndNeedsAUserToSend() throws Exception {
        BusinessFinancialApplyTenantLoanActivity form = launch(BusinessFinancialApplyTenantLoanActivity.class);
        settle();
        submitExpecting(form, "请输入姓名");
        type(form, R.id.name, "赵六");
        submitExpecting(form, "请输入手机号码");
        type(form, R.id.phoneNum, "13900000003");
        submitExpecting(form, "户籍所在地不能为空");
        // One tap leads through three picks (province, city, district), which are joined with
        // single spaces into the field.
        tapPicker(form, R.id.placeOfDomicile);
        pick("浙江省");
        pick("杭州市");
        pick("西湖区");
        assertEquals("浙江省 杭州市 西湖区", value(form, R.id.placeOfDomicile));
        submitExpecting(form, "月工资收入不能为空");
        type(form, R.id.monthlyIncome, "12000");
        submitExpecting(form, "是否有社保不能为空");
        tapPicker(form, R.id.socialSecurity);
        pick("否");
        assertEquals("否", value(form, R.id.socialSecurity));

        Map<String, String> sent = submitNeedingLogin(form, "addBusinessSupportLoan");
        assertEquals("赵六", sent.get("name"));
        // areaCode carries the joined names exactly as shown, not a numeric code.
        assertEquals("浙江省 杭州市 西湖区", sent.get("areaCode"));
        assertEquals("12000", sent.get("monthlyWage"));
        assertEquals("否", sent.get("socialSecurity"));
    }
}
