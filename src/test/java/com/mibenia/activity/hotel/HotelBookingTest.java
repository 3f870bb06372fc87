package com.mibenia.activity.hotel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mibenia.activity.AppDriver;
import com.mibenia.activity.comments.CommentsActivity;
import com.mibenia.activity.hotel.hotelDetails.HotelDetailsActivity;
import com.mibenia.activity.hotel.hotelDetails.HotelOfficialPhotoAlbumActivity;
import com.mibenia.activity.hotel.hotelDetails.SellingPointDetailsActivity;
import com.mibenia.activity.writeOrder.BookingTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** J15 a hotel's page, J16 book and pay a room, choose it and say who stays, J17 hotel orders. */
@RunWith(RobolectricTestRunner.class)
public class HotelBookingTest {

    /** The hotel's page, opened from the hotel list (signed in as the guest when login is true). */
    static AppDriver onHotel(boolean login) {
        AppDriver app = new AppDriver().launchToMain();
        if (login) {
            app.login("13800000000", "123456");
        }
        app.tap("rb_home").tap("hotel").tap("begin_search");
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "星悦酒店(郑州东站店)")));
        app.tap("星悦酒店(郑州东站店)");
        assertTrue(app.current() instanceof HotelDetailsActivity);
        assertTrue(app.waitFor(() -> "星悦酒店(郑州东站店)".equals(app.text("hotel_name"))));
        return app;
    }

    @Test
    public void aHotelsPageShowsItsRoomsPicturesAndComments() {
        AppDriver app = onHotel(false);
        assertEquals("126条评论 >", app.text("comments_total"));
        assertTrue(BookingTest.shows(app, "出站走五分钟就到，自助入住很方便，房间干净。"));
        app.tap("collection");
        assertEquals("收藏成功", app.toast());

        app.tap("高级大床房 >");
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "含单早，早餐7:00-9:30")));
        assertEquals("高级大床房", app.text("hotel_name"));
        app.back();

        app.tap("check_image");
        assertTrue(app.current() instanceof HotelOfficialPhotoAlbumActivity);
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "豪华双床房(1)")));
        app.back().tap("all_hotel_facilities");
        assertTrue(app.current() instanceof SellingPointDetailsActivity);
        assertTrue(BookingTest.shows(app, "WIFI"));
        app.back().tap("comments_total");
        assertTrue(app.current() instanceof CommentsActivity);
        assertTrue(app.waitFor(() -> BookingTest.shows(app, "早餐品种少了点，床很舒服。")));
    }
}
