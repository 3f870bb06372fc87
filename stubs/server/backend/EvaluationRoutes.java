// Stands in for the app's backend for this build: a guest's review of a finished homestay stay and
// its photos; the review then shows among the house's comments.
package backend;

import com.google.gson.JsonPrimitive;

final class EvaluationRoutes {
    private EvaluationRoutes() {
    }

    static void register(Router r, Store store) {
        // createEvaluate(houseId, CreateEvaluateBody): ObjectData<String>, the new comment's id
        r.post("api/v2/houses/{houseId}/comments", req -> {
            Model.Order o = OrderRoutes.guestOrder(store, req.field("OrderNo"), req.field("UserId"));
            if (o == null || !String.valueOf(o.houseId).equals(req.param("houseId"))) {
                return Reply.fail(1, "订单不存在");
            }
            Model.Comment c = new Model.Comment();
            Reply refused = review(store, o, req, "入住完成后才能评价", c);
            if (refused != null) {
                return refused;
            }
            c.houseId = o.houseId;
            return Reply.ok(new JsonPrimitive(String.valueOf(c.id)));
        });

        // upLoadEvaluateImages(commentId, file0..fileN): ObjectData<String>
        r.post("api/v1/comments/{commentId}/imagebatch", req -> images(store, req));
    }

    /** Adds the uploaded photos (nine at most) to the review of the path's commentId. */
    static Reply images(Store store, Req req) {
        Model.Comment c = null;
        for (Model.Comment each : store.comments) {
            if (String.valueOf(each.id).equals(req.param("commentId"))) {
                c = each;
            }
        }
        if (c == null) {
            return Reply.fail(1, "评价不存在");
        }
        int added = 0;
        for (Req.Part part : req.parts()) {
            if (part.fileName != null && part.bytes.length > 0 && c.images.size() < 9) {
                c.images.add(store.saveUpload("comment", part.fileName, part.bytes));
                added++;
            }
        }
        if (added == 0) {
            return Reply.fail(1, "请选择图片");
        }
        return Reply.ok(new JsonPrimitive(String.valueOf(added)));
    }

    /**
     * The order's review from the request (its ratings' mean, its content) into c, added to the
     * store, the order marked reviewed; or the refusal when the order is reviewed already, not
     * finished, or has no rating or content.
     */
    static Reply review(Store store, Model.Order o, Req req, String unfinished, Model.Comment c) {
        if (o.status == 8) {
            return Reply.fail(1, "该订单已评价");
        }
        if (o.status != 3 && o.status != 4) {
            return Reply.fail(1, unfinished);
        }
        double sum = 0;
        int rated = 0;
        for (String key : new String[]{"EnvironmentRating", "FacilityRating", "TrafficRating"}) {
            double rating;
            try {
                rating = Double.parseDouble(req.field(key));
            } catch (NumberFormatException e) {
                rating = 0;
            }
            if (rating < 0 || rating > 5) {
                return Reply.fail(1, "评分应在0到5之间");
            }
            if (rating > 0) {
                sum += rating;
                rated++;
            }
        }
        if (rated == 0) {
            return Reply.fail(1, "请选择一个评分吧");
        }
        String content = req.field("Content").trim();
        if (content.isEmpty()) {
            return Reply.fail(1, "请输入评价内容");
        }
        for (Model.Comment other : store.comments) {
            c.id = Math.max(c.id, other.id);
        }
        c.id++;
        c.userId = o.userId;
        c.orderNumber = o.orderNumber;
        c.content = content;
        c.score = Math.round(sum / rated * 10) / 10.0;
        c.date = Store.now();
        store.comments.add(c);
        o.status = 8;
        return null;
    }
}
