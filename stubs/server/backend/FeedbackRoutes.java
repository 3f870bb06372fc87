// Stands in for the app's backend for this build: feedback and complaints about an order (one
// record, MessageType 2 or 1), their pictures, and the user's feedback history with the replies.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;

final class FeedbackRoutes {
    /** Pictures one feedback may carry (the app's picker offers nine). */
    static final int MAX_IMAGES = 9;

    private FeedbackRoutes() {
    }

    static void register(Router r, Store store) {
        // createFeedback(userId, FeedbackBody {Content, MessageType, OrderNo}): ObjectData<String>
        // of the new feedback's id, which the pictures are uploaded to
        r.post("api/v1/user/{userId}/feedback", req -> {
            Model.User user = store.user(req.param("userId"));
            if (user == null) {
                return Reply.fail(1, "用户不存在");
            }
            String content = req.field("Content").trim();
            int type = Req.toInt(req.field("MessageType"), 2);
            String orderNumber = req.field("OrderNo").trim();
            if (content.isEmpty()) {
                return Reply.fail(1, "请输入内容");
            }
            if (type == 1) {
                if (orderNumber.isEmpty()) {
                    return Reply.fail(1, "请填写订单号");
                }
                Model.Order order = store.order(orderNumber);
                if (order == null || !order.userId.equals(user.userId)) {
                    return Reply.fail(1, "订单不存在");
                }
            }
            Model.Feedback f = new Model.Feedback();
            f.id = store.feedbacks.size() + 1;
            f.userId = user.userId;
            f.type = type;
            f.content = content;
            f.orderNumber = type == 1 ? orderNumber : "";
            f.time = Store.now();
            store.feedbacks.add(f);
            return Reply.ok("提交成功", new JsonPrimitive(String.valueOf(f.id)));
        });

        // uploadFeedbackImg(userId, feedbackId, file parts): ObjectData<String>
        r.post("api/v1/user/{userId}/Feedback/{feedbackId}/imagebatch", req -> {
            Model.Feedback f = null;
            for (Model.Feedback x : store.feedbacks) {
                if (String.valueOf(x.id).equals(req.param("feedbackId")) && x.userId.equals(req.param("userId"))) {
                    f = x;
                }
            }
            if (f == null) {
                return Reply.fail(1, "反馈不存在");
            }
            List<Req.Part> files = new ArrayList<>();
            for (Req.Part p : req.parts()) {
                if (p.fileName != null && p.bytes.length > 0) {
                    files.add(p);
                }
            }
            if (files.isEmpty()) {
                return Reply.fail(1, "请选择图片");
            }
            if (f.images.size() + files.size() > MAX_IMAGES) {
                return Reply.fail(1, "最多上传" + MAX_IMAGES + "张图片");
            }
            for (Req.Part p : files) {
                f.images.add(store.saveUpload("feedback", p.fileName, p.bytes));
            }
            return Reply.ok("上传成功", new JsonPrimitive(String.valueOf(f.images.size())));
        });

        // getFeedbackList(userId): List<OpinionFeedbackBean>, newest first
        r.get("api/v1/user/{userId}/Feedback", req -> {
            if (store.user(req.param("userId")) == null) {
                return Reply.httpError(400, "用户不存在");
            }
            JsonArray list = new JsonArray();
            for (int i = store.feedbacks.size() - 1; i >= 0; i--) {
                Model.Feedback f = store.feedbacks.get(i);
                if (f.userId.equals(req.param("userId"))) {
                    JsonObject o = new JsonObject();
                    o.addProperty("Id", f.id);
                    o.addProperty("Content", f.content);
                    o.addProperty("UserId", f.userId);
                    o.addProperty("OrderNo", f.orderNumber);
                    o.addProperty("AdminFeedback", f.reply);
                    o.addProperty("Reply", f.reply);
                    // the row's time: the reply's, else when it was sent (the app reads yyyy-MM-ddTHH:mm:ss)
                    o.addProperty("ReplyDate", (f.replyTime.isEmpty() ? f.time : f.replyTime).replace(' ', 'T'));
                    o.add("Images", Beans.urls(store, f.images));
                    list.add(o);
                }
            }
            return Reply.bare(list);
        });
    }
}
