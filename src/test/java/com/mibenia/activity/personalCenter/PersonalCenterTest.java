/*
 * Walks through the personal centre of a signed-in account: profile edits, real-name checks from a
 * card photo, frequent occupants, the emergency contact, favourites and history, feedback and
 * complaints. Photos are drawn as PNG files by picture and handed to the picker with pick, then
 * btnCheck and ps_tv_complete confirm the choice. Results are read back from views and toasts, and
 * once straight from the test server over HTTP.
 */
package com.mibenia.activity.personalCenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.MainActivity;
import com.mibenia.activity.R;
import com.mibenia.activity.browseCollection.BrowseCollectionActivity;
import com.mibenia.activity.feedbackHistory.FeedbackHistoryActivity;
import com.mibenia.activity.orderComplaints.OrderComplaintsActivity;
import com.mibenia.activity.personalCenter.realNameAuthentication.RealNameAuthenticationActivity;
import com.mibenia.activity.personalCenter.regularOccupier.RegularOccupierActivity;
import com.mibenia.activity.writeOrder.BookingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.imageio.ImageIO;

/** Profile, real-name, occupants, safety contact, favourites and history, feedback, complaints. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {

    @Test
    public void editedNicknameShowsOnTheMineTab() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("default_avatar").tap("personal_information");
        app.type("user_name", "").tap("save");
        assertEquals("请输入昵称", app.toast());
        app.type("user_name", "米小二").tap("save");
        assertEquals("修改成功", app.toast());
        app.back();
        // Back on the mine tab the new nickname shows, so the edit reached the data the tab loads.
        assertEquals("米小二", app.text("user_name"));
        // the sex wheel opens on 男; turned to 女, that is what is saved
        app.tap("default_avatar").tap("personal_information").tap("select_sex");
        // The wheel is set by typing the wanted value; saving, leaving and reopening shows whether
        // it was kept.
        app.type("number_picker", "女").tap("confirm").tap("save").back();
        app.tap("default_avatar").tap("personal_information");
        assertEquals("女", app.text("sex"));
        // the birthday wheels, rebuilt by a rotation, close; opened again they pick a day
        app.tap("birthday_rl").recreate();
        // recreate rebuilds the page as a rotation would; the year wheel must not come back open
        // after it.
        assertFalse(BookingTest.shows(app, "year_picker"));
        app.tap("birthday_rl").type("year_picker", "2000年").tap("sure");
        assertTrue(app.text("birthday").startsWith("2000-"));
    }

    @Test
    public void realNameIsReadFromTheCardAndKeptByTheServer() throws Exception {
        AppDriver app = new AppDriver().launchToMain().login("13700000003", "123456");
        app.tap("default_avatar").tap("sure_submit");
        assertTrue(app.current() instanceof RealNameAuthenticationActivity);
        app.type("edt_phone", "13700000003").tap("get_code");
        assertEquals("获取成功", app.toast());
        app.type("verification_code", AppDriver.server().lastSmsCode("13700000003")).tap("sure_submit");
        // With the SMS code filled in, submitting still fails until the card's front is chosen.
        assertEquals("请选择身份证正面", app.toast());
        // The front photo carries name, sex and ethnicity, birth date, address and ID number, one
        // field per line, for the app to read.
        app.tap("img_id_z").pick(picture("姓名 王小米", "性别 女  民族 汉", "出生 1990年3月7日",
                "住址 河南省郑州市金水区花园路8号", "公民身份号码 410105199003070026"));
        app.tap("btnCheck").tap("ps_tv_complete");
        // Reading the card takes time, so the test waits for the ID number before checking name
        // and ethnicity.
        assertTrue(app.waitFor(() -> "410105199003070026".equals(app.text("tv_IdNum"))));
        assertEquals("王小米", app.text("tv_id_name"));
        assertEquals("汉", app.text("tv_minzu"));
        app.tap("img_id_f").pick(picture("中华人民共和国", "居民身份证")).tap("btnCheck").tap("ps_tv_complete");
        app.tap("sure_submit");
        assertTrue(app.waitFor(() -> app.current() instanceof MainActivity));
        assertEquals("已认证", app.text("is_certification"));
        // The server is asked directly about the account and ID number, showing the result was
        // stored and not only displayed; the body is the assert message, so a failure prints it.
        HttpResponse<String> record = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(AppDriver.server().baseUrl()
                + "/huaren/user/isauth?userId=1003&idno=410105199003070026")).POST(HttpRequest.BodyPublishers.noBody()).build(),
                HttpResponse.BodyHandlers.ofString());
        assertTrue(record.body(), record.body().contains("\"王小米\""));
    }

    @Test
    public void occupantIsAddedFromTheCardRead() throws Exception {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("default_avatar").tap("regular_occupier").tap("add_occupier");
        app.tap("img_id_z").pick(picture("姓名 赵一鸣", "性别 男  民族 回", "出生 1985年11月20日",
                "住址 河南省郑州市二七区大学路2号", "公民身份号码 410102198511201519"));
        app.tap("btnCheck").tap("ps_tv_complete");
        // The occupant's name read from the front is the sign the read finished.
        assertTrue(app.waitFor(() -> "赵一鸣".equals(app.text("tv_id_name"))));
        app.tap("img_id_f").pick(picture("中华人民共和国", "居民身份证")).tap("btnCheck").tap("ps_tv_complete");
        app.type("edt_phone", "13700000009").tap("save");
        assertTrue(app.waitFor(() -> app.current() instanceof RegularOccupierActivity));
        // The name's parent is the occupant's row, so the ID view is taken from that row and not
        // another occupant's.
        View row = (View) app.find("赵一鸣").getParent();
        // The 18-digit number keeps its first four and last four digits, with the middle ten as
        // stars: 18 - 8 = 10.
        assertEquals("身份证 4101**********1519", ((TextView) row.findViewById(R.id.id_card)).getText().toString());
    }

    /** A photo with these lines on it, in black on white, in Debian's fonts-wqy-zenhei (an ID card front: its fields). */
    private static File picture(String... lines) throws Exception {
        // 856 by 540 pixels, filled white so the black text stands out.
        BufferedImage image = new BufferedImage(856, 540, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 856, 540);
        g.setColor(Color.BLACK);
        g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        // The font file must exist on the machine running the tests, or createFont throws and the
        // test fails.
        g.setFont(Font.createFont(Font.TRUETYPE_FONT, new File("/usr/share/fonts/truetype/wqy/wqy-zenhei.ttc")).deriveFont(32f));
        for (int i = 0; i < lines.length; i++) {
            // Lines sit 90 pixels apart from a baseline of 80, so five lines end at 440, inside
            // the 540 height; a seventh would fall outside.
            g.drawString(lines[i], 40, 80 + i * 90);
        }
        File file = File.createTempFile("photo", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    @Test
    public void emergencyContactIsSavedAndShown() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("default_avatar").tap("security_center").tap("emergency_contact");
        // With no contact yet, opening the page shows a failure toast asking to set one.
        assertEquals("获取紧急联系人失败,请先设置联系人", app.toast());
        app.tap("setting").type("user_name", "张大米").type("user_phone", "13800000000").tap("save");
        // The own number is refused before the format is checked; the seven-digit number then
        // fails that check.
        assertEquals("紧急联系人不能是本人", app.toast());
        app.type("user_phone", "1380000").tap("save");
        assertEquals("请输入正确的手机号", app.toast());
        app.type("user_phone", "13912345678").tap("save");
        assertEquals("去修改", app.text("setting"));
        app.back().tap("security_center").tap("setting");
        assertEquals("13912345678", app.text("user_phone"));
    }

    @Test
    public void favouritesAndTheHousesOpenedShowInTheLists() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("collection_rl").tap("hotel");
        assertTrue(app.current() instanceof BrowseCollectionActivity);
        assertEquals("如意湖国际大酒店", app.text("如意湖国际大酒店"));
        app.tap("homestay").tap("东站旁·商务两居");
        // Opening a house adds it to the browse history, which the browse tab then lists.
        app.back().back().tap("collection_rl").tap("browse");
        assertEquals("东站旁·商务两居", app.text("东站旁·商务两居"));
        // its heart toggled on the history tab, that tab still lists the history
        app.tap("collection", 1);
        assertEquals("取消成功", app.toast());
        assertEquals("东站旁·商务两居", app.text("东站旁·商务两居"));
    }

    @Test
    public void feedbackWithItsHistory() throws Exception {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        app.tap("feedback").tap("submit");
        assertEquals("请输入内容", app.toast());
        app.type("feedback_content", "夜间客服电话打不通").tap("iv_photo").tap("从相册选择");
        app.pick(picture("客服电话 无人接听")).tap("btnCheck").tap("ps_tv_complete").tap("submit");
        assertEquals("提交成功", app.toast());
        app.tap("feedback").tap("tv_right");
        assertTrue(app.current() instanceof FeedbackHistoryActivity);
        assertEquals("夜间客服电话打不通", app.text("夜间客服电话打不通"));
        // The history also lists an earlier entry with the server's reply.
        assertEquals("感谢建议，已在筛选中加入价格区间", app.text("感谢建议，已在筛选中加入价格区间"));
        // the photo reached the server with the feedback: only that row shows pictures
        assertTrue(app.find("field_picture").isShown());
    }

    @Test
    public void complaintNeedsAnOrderOfTheUser() {
        AppDriver app = new AppDriver().launchToMain().login("13800000000", "123456");
        // The complaint page is started directly with an order number extra; settle lets it load
        // before typing.
        app.current().startActivity(new Intent(app.current(), OrderComplaintsActivity.class).putExtra("orderNum", "2026103015000003"));
        app.settle().type("feedback_content", "房间有异味").tap("submit");
        assertEquals("提交成功", app.toast());
        app.current().startActivity(new Intent(app.current(), OrderComplaintsActivity.class).putExtra("orderNum", "9999"));
        app.settle().type("feedback_content", "房间有异味").tap("submit");
        // An order number the server does not know is refused with its own toast.
        assertEquals("订单不存在", app.toast());
    }
}
