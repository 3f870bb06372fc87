/*
 * Robolectric tests of invoices for the seeded guest 13800000000: choosing a finished order,
 * choosing a title, the invoice history, and managing titles. An order is chosen in
 * SelectOrderInvoiceActivity and a title in InvoiceTitleManagementActivity; confirming both
 * returns to the order list, where the invoiced order no longer appears. The tests also check that
 * a choice is dropped when its tab changes or its title is deleted, and they step through the
 * title form's checks in order.
 */
package com.mibenia.activity.makeOutInvoice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.makeOutInvoice.invoiceHistory.InvoiceHistoryActivity;
import com.mibenia.activity.makeOutInvoice.invoiceTitleManagement.InvoiceTitleManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Request an invoice for a finished stay, invoice history, invoice titles. */
@RunWith(RobolectricTestRunner.class)
public class InvoiceTest {

    /**
     * Signs in and opens the mine tab.
     */
    private static AppDriver signedIn() {
        return new AppDriver().launchToMain().login("13800000000", "123456").tap("rb_mine");
    }

    @Test
    public void finishedStayIsInvoicedOnceAndShowsInTheHistory() {
        AppDriver app = signedIn().tap("invoice");
        assertTrue(app.current() instanceof SelectOrderInvoiceActivity);
        app.tap("sure_select");
        // Confirming with no order chosen is refused.
        assertEquals("请选择订单", app.toast());

        assertEquals("¥256", app.text("amount"));
        // The finished stay is chosen by its house name.
        app.tap("二七商圈·温馨单间").tap("sure_select");
        assertTrue(app.current() instanceof InvoiceTitleManagementActivity);
        app.tap("确定");
        // Confirming with no title chosen is refused.
        assertEquals("请选择开票抬头", app.toast());
        app.tap("is_select").tap("确定");
        // After the title is confirmed, the app returns to the order list; the test polls for it,
        // then settles so the list can refresh.
        assertTrue(app.waitFor(() -> app.current() instanceof SelectOrderInvoiceActivity));
        app.settle();
        // An invoiced order leaves the list, so it cannot be invoiced twice.
        assertFalse(app.dump().contains("二七商圈·温馨单间"));

        app.tap("开票历史");
        assertTrue(app.current() instanceof InvoiceHistoryActivity);
        assertEquals("二七商圈·温馨单间", app.text("house_name"));
        // The history row shows the order's amount, the personal title and that title's email.
        assertEquals("开票金额：¥256", app.text("amount"));
        assertEquals("发票抬头：个人", app.text("invoice_type"));
        assertEquals("收票邮箱：xiaomi@example.com", app.text("email"));
    }

    @Test
    public void aChoiceDoesNotOutliveItsTabOrItsDeletedTitle() {
        AppDriver app = signedIn().tap("invoice");
        // Switching to the hotel tab drops the order chosen on the homestay tab.
        app.tap("二七商圈·温馨单间").tap("hotel").tap("sure_select");
        assertEquals("请选择订单", app.toast());

        app.tap("homestay").tap("二七商圈·温馨单间").tap("sure_select");
        // The chosen title is deleted before confirming, so there is no title left to confirm.
        app.tap("is_select").tap("del").tap("确定");
        assertEquals("请选择开票抬头", app.toast());
    }

    @Test
    public void titlesAreAddedEditedAndDeletedFromThePersonalCentre() {
        AppDriver app = signedIn().tap("default_avatar").tap("invoice_title_management");
        assertTrue(app.current() instanceof InvoiceTitleManagementActivity);
        // The seeded title carries the account's phone.
        assertEquals("收票手机号：13800000000", app.text("phone"));

        // The form's checks run in this order: phone missing, phone malformed, email malformed,
        // then company name when unit is chosen.
        app.tap("add_title").tap("sure");
        assertEquals("请填写收票人手机号", app.toast());
        app.type("receive_tickets", "1380000").tap("sure");
        assertEquals("请填写正确的手机号", app.toast());
        app.type("receive_tickets", "13800000000").type("email", "finance").tap("sure");
        assertEquals("请填写正确的电子邮箱", app.toast());
        // unit switches the form to a company title, which also requires a name.
        app.type("email", "finance@corp.example").tap("unit").tap("sure");
        assertEquals("请填写单位名称", app.toast());
        // With a name and a taxpayer number, the title is saved and the list shows it.
        app.type("name_entity", "郑州米贝科技有限公司").type("ratepayer", "91410100MA44XXXX1X").tap("sure");
        assertEquals("操作成功", app.toast());
        assertTrue(app.current() instanceof InvoiceTitleManagementActivity);
        assertTrue(app.dump().contains("单位名称：郑州米贝科技有限公司"));

        // editor opens a title for editing; only its receiving phone is changed.
        app.tap("editor").type("receive_tickets", "13911112222").tap("sure");
        assertEquals("操作成功", app.toast());
        assertEquals("收票手机号：13911112222", app.text("phone"));

        // After the delete, the edited phone is gone, and the first title type found is the unit
        // type.
        app.tap("del");
        assertEquals("删除成功", app.toast());
        assertFalse(app.dump().contains("13911112222"));
        assertEquals("单位发票抬头", app.text("title_type"));
    }
}
