/*
 * Shows a top-anchored list of options and reports the one the user picks through the
 * ScreeningType callback. searchType selects which built-in JSON list getRoomType parses. onCreate
 * builds the RecyclerView adapter, parses the list once, pre-checks the cached rent type when
 * searchType is 2, and hands the list to the adapter. Tapping an unchecked item moves the single
 * check mark to it, calls the callback and closes the dialog. Tapping the checked item, the title
 * or the background view closes it without a callback.
 */
package com.mibenia.activity.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.DistanceScreeningAdapter;
import com.mibenia.activity.searchHouse.bean.RoomTypeBean;
import com.mibenia.activity.utils.CacheUtil;

import java.util.ArrayList;
import java.util.List;

public class DistanceScreeningDialog extends AlertDialog {
    /**
     * Receives the chosen option. It must be non-null, because an item click calls it without a
     * check.
     */
    private ScreeningType type;
    private Context context;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DistanceScreeningAdapter adapter;
    private List<RoomTypeBean> list;
    /**
     * Option list parsed when searchType is 0: four entries keyed 1 to 4 in ascending order.
     */
    public String RoomType = "[{\n" +
                             "            \"Key\": 1,\n" +
                             "            \"Value\": \"离我最近\"\n" +
                             "        },\n" +
                             "        {\n" +
                             "            \"Key\": 2,\n" +
                             "            \"Value\": \"好评优先\"\n" +
                             "        },\n" +
                             "        {\n" +
                             "            \"Key\": 3,\n" +
                             "            \"Value\": \"价格从高到低\"\n" +
                             "        },\n" +
                             "        {\n" +
                             "            \"Key\": 4,\n" +
                             "            \"Value\": \"价格从低到高\"\n" +
                             "        }\n" +
                             "    ]";
    /**
     * Option list parsed when searchType is 1: the same labels as RoomType, but the keys run 1, 2,
     * 4, 3.
     */
    public String RoomType2 = "[{\n" +
                              "            \"Key\": 1,\n" +
                              "            \"Value\": \"离我最近\"\n" +
                              "        },\n" +
                              "        {\n" +
                              "            \"Key\": 2,\n" +
                              "            \"Value\": \"好评优先\"\n" +
                              "        },\n" +
                              "        {\n" +
                              "            \"Key\": 4,\n" +
                              "            \"Value\": \"价格从高到低\"\n" +
                              "        },\n" +
                              "        {\n" +
                              "            \"Key\": 3,\n" +
                              "            \"Value\": \"价格从低到高\"\n" +
                              "        }\n" +
                              "    ]";

        /**
         * Option list parsed for any other searchType: two entries, keyed 1 and 3.
         */
        public String RoomType3 = "[{\n" +
                                  "            \"Key\": 1,\n" +
                                  "            \"Value\": \"全日房\"\n" +
                                  "        },\n" +
                                  "        {\n" +
                                  "            \"Key\": 3,\n" +
                                  "            \"Value\": \"钟点房\"\n" +
                                  "        }" +
                                  "    ]";
    /**
     * 0 and 1 select the four-entry lists and any other value selects the two-entry list; 2 also
     * turns on pre-checking from the cache.
     */
    private int searchType;

    public DistanceScreeningDialog(Context context, ScreeningType type,
                                   int searchType) {
        super(context, R.style.TransParentDialog);
        this.context = context;
        this.type = type;
        this.searchType = searchType;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);
        this.setContentView(R.layout.dialog_distance_screening);
        ButterKnife.bind(this);

        if (adapter == null) {
            initRecycleView();
        }

        // The list is parsed only when the field is still null, so check marks set by item clicks
        // stay in it.
        if (list == null) {
            list = new ArrayList<>();
            list = getRoomType();

        }
        // Example: with searchType 2 and a cached rent type of 3, the entry keyed 3 starts
        // checked. The loop only sets checks and never clears them, so with no match every entry
        // stays unchecked.
        if (searchType == 2) {
            for (int i = 0; i < list.size(); i++) {
                if (CacheUtil.getHotelRentType() == list.get(i).getKey()) {
                    list.get(i).setCheck(true);
                }
            }
        }
        adapter.setNewInstance(list);
    }

    /**
     * Runs from onCreate after binding, because it needs recyclerView.
     */
    private void initRecycleView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new DistanceScreeningAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<RoomTypeBean> data = (List<RoomTypeBean>) adapter.getData();
                // Tapping the entry that is already checked just closes, so the callback hears
                // only about changes.
                if (data.get(position).isCheck()) {
                    dismiss();
                } else {
                    // Example: keys [1,2,3,4] with position 0 checked. Tapping position 2 clears
                    // every check, checks the entry keyed 3, redraws the list and passes that
                    // entry to the callback before closing.
                    for (int i = 0; i < data.size(); i++) {
                        data.get(i).setCheck(false);
                    }
                    data.get(position).setCheck(true);
                    adapter.notifyDataSetChanged();
                    type.getScreening(data.get(position));
                    dismiss();
                }
            }
        });
    }

    /**
     * Both the title and the view with id view only close the dialog; neither fires a callback.
     */
    @OnClick({R.id.title, R.id.view})
    public void getOnClick(View view) {
        switch (view.getId()) {
            case R.id.title:
            case R.id.view:
                dismiss();
                break;
        }
    }

    /**
     * Each call runs a new Gson parse and returns fresh RoomTypeBean objects. The anonymous
     * TypeToken supplies the generic List type that Gson needs.
     */
    public List<RoomTypeBean> getRoomType() {
        Gson gson = new Gson();
        if (searchType == 0) {
            return gson.fromJson(RoomType, new TypeToken<List<RoomTypeBean>>() {
            }.getType());
        } else if (searchType == 1) {
            return gson.fromJson(RoomType2, new TypeToken<List<RoomTypeBean>>() {
            }.getType());
        } else {
            return gson.fromJson(RoomType3, new TypeToken<List<RoomTypeBean>>() {
            }.getType());
        }
    }


    /**
     * Implemented by the caller to receive the picked entry.
     */
    public interface ScreeningType {
        void getScreening(RoomTypeBean screeningType);
    }


}
