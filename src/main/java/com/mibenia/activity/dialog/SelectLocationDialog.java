/*
 * Shows a dialog pinned to the top of the screen with three linked lists for choosing a location
 * at up to three levels: areas, their landmarks, and each landmark's sub-landmarks. onCreate binds
 * the views, builds the adapters, and preselects the first area along with its first landmark and
 * first sub-landmark where they exist. The second and third lists are made visible only when the
 * preselected entries have children. A single onItemClick serves all three adapters and tells them
 * apart by adapter type. It moves the check flags, which live on the beans themselves, then either
 * opens the next level or sends the tapped entry's id and name to ILandmarkView and dismisses.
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
import com.mibenia.activity.R;
import com.mibenia.activity.dialog.adapter.SelectLocationOneAdapter;
import com.mibenia.activity.dialog.adapter.SelectLocationThreeAdapter;
import com.mibenia.activity.dialog.adapter.SelectLocationTwoAdapter;
import com.mibenia.activity.searchBusinessCircle.bean.SearchBusinessDefaultCircleBean;
import com.mibenia.activity.searchHouse.bean.LocationAreaBean;

import java.util.List;

public class SelectLocationDialog extends AlertDialog implements OnItemClickListener {

    private Context context;
    @BindView(R.id.recyclerView_one)
    RecyclerView recyclerView_one;
    @BindView(R.id.recyclerView_two)
    RecyclerView recyclerView_two;
    @BindView(R.id.recyclerView_three)
    RecyclerView recyclerView_three;
    private SelectLocationOneAdapter adapter;
    private SelectLocationTwoAdapter selectLocationTwoAdapter;
    private SelectLocationThreeAdapter threeAdapter;
    /**
     * Receives the final choice; it is called only from onItemClick, when the tapped entry has no
     * deeper level.
     */
    private ILandmarkView landmarkView;

    /**
     * Caller-owned list that this dialog changes in place through setCheck. onCreate reads element
     * 0 without a check, so an empty list throws IndexOutOfBoundsException.
     */
    private List<LocationAreaBean> locationAreaBeans;

    public SelectLocationDialog(Context context, List<LocationAreaBean> locationAreaBeans, ILandmarkView landmarkView) {
        super(context, R.style.TransParentDialog);
        this.context = context;
        this.locationAreaBeans = locationAreaBeans;
        this.landmarkView = landmarkView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The window attributes are read, changed to Gravity.TOP and written back, which anchors
        // the dialog at the top edge.
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.TOP;
        dialogWindow.setAttributes(lp);
        setContentView(R.layout.dialog_select_location);
        // Binding has to follow setContentView, because initRecycleView and the click handlers use
        // the fields it fills.
        ButterKnife.bind(this);

        // The adapters are created only while the field is still null, so a later onCreate reuses
        // the existing ones.
        if (null == adapter) {
            initRecycleView();
        }

        // The first area is marked before its list reaches the adapter, so that row is drawn as
        // checked.
        locationAreaBeans.get(0).setCheck(true);
        adapter.setNewInstance(locationAreaBeans);

        // When the first area has no landmarks, the second list's visibility is left as it is.
        if (locationAreaBeans.get(0).getLandMarks() != null && locationAreaBeans.get(0).getLandMarks().size() > 0) {
            locationAreaBeans.get(0).getLandMarks().get(0).setCheck(true);
            selectLocationTwoAdapter.setNewInstance(locationAreaBeans.get(0).getLandMarks());
            recyclerView_two.setVisibility(View.VISIBLE);
        }
        // The landmark test is repeated because this branch reaches into the first landmark. For
        // example, landmarks [A, B], where A has sub-landmarks [a1], end with A and a1 checked and
        // both lower lists visible.
        if (locationAreaBeans.get(0).getLandMarks() != null && locationAreaBeans.get(0).getLandMarks().size() > 0
                && locationAreaBeans.get(0).getLandMarks().get(0).getSubLandMarks() != null
                && locationAreaBeans.get(0).getLandMarks().get(0).getSubLandMarks().size() > 0) {
            locationAreaBeans.get(0).getLandMarks().get(0).getSubLandMarks().get(0).setCheck(true);
            threeAdapter.setNewInstance(locationAreaBeans.get(0).getLandMarks().get(0).getSubLandMarks());
            recyclerView_three.setVisibility(View.VISIBLE);
        }
    }

    /**
     * All three adapters report to this dialog as their item-click listener, which is why
     * onItemClick dispatches on adapter type.
     */
    private void initRecycleView() {
        recyclerView_one.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_two.setLayoutManager(new LinearLayoutManager(context));
        recyclerView_three.setLayoutManager(new LinearLayoutManager(context));

        adapter = new SelectLocationOneAdapter();
        selectLocationTwoAdapter = new SelectLocationTwoAdapter();
        threeAdapter = new SelectLocationThreeAdapter();
        recyclerView_one.setAdapter(adapter);
        recyclerView_two.setAdapter(selectLocationTwoAdapter);
        recyclerView_three.setAdapter(threeAdapter);
        adapter.setOnItemClickListener(this);
        selectLocationTwoAdapter.setOnItemClickListener(this);
        threeAdapter.setOnItemClickListener(this);
    }


    /**
     * A tap on the title or on the view with id view closes the dialog without calling
     * landmarkView.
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
     * Handles a tap in any of the three lists. position indexes the tapped adapter's current data.
     */
    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
        if (baseQuickAdapter instanceof SelectLocationOneAdapter) {
            // Both lower lists are hidden first and shown again below only if the tapped area has
            // children.
            recyclerView_two.setVisibility(View.GONE);
            recyclerView_three.setVisibility(View.GONE);
            List<LocationAreaBean> beans = (List<LocationAreaBean>) baseQuickAdapter.getData();
            // Clears the flags of every area, landmark and sub-landmark in the whole tree, not
            // only the visible rows, so no earlier choice at any depth stays checked.
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setCheck(false);
                if (beans.get(i).getLandMarks() != null && beans.get(i).getLandMarks().size() > 0) {
                    for (int j = 0; j < beans.get(i).getLandMarks().size(); j++) {
                        beans.get(i).getLandMarks().get(j).setCheck(false);
                        if (beans.get(i).getLandMarks().get(j).getSubLandMarks() != null && beans.get(i).getLandMarks().get(j).getSubLandMarks().size() > 0) {
                            for (int k = 0; k < beans.get(i).getLandMarks().get(j).getSubLandMarks().size(); k++) {
                                beans.get(i).getLandMarks().get(j).getSubLandMarks().get(k).setCheck(false);
                            }
                        }
                    }
                }
            }
            beans.get(position).setCheck(true);
            // For example, tapping area 2 with landmarks [C, D] checks area 2 and C, loads [C, D]
            // into the second list, and loads C's sub-landmarks too if it has any.
            if (beans.get(position).getLandMarks() != null && beans.get(position).getLandMarks().size() > 0) {
                beans.get(position).getLandMarks().get(0).setCheck(true);
                selectLocationTwoAdapter.setNewInstance(beans.get(position).getLandMarks());
                recyclerView_two.setVisibility(View.VISIBLE);
                if (beans.get(position).getLandMarks().get(0).getSubLandMarks() != null && beans.get(position).getLandMarks().get(0).getSubLandMarks().size() > 0) {
                    beans.get(position).getLandMarks().get(0).getSubLandMarks().get(0).setCheck(true);
                    threeAdapter.setNewInstance(beans.get(position).getLandMarks().get(0).getSubLandMarks());
                    recyclerView_three.setVisibility(View.VISIBLE);
                }
            } else {
                // When the area has no landmarks, the area itself is the result. categoryId goes
                // through Integer.parseInt, so a non-numeric id throws NumberFormatException.
                landmarkView.getLandmark(new SearchBusinessDefaultCircleBean.CityitemEntity(Integer.parseInt(beans.get(position).getCategoryId()), beans.get(position).getCategory()));
                dismiss();
            }
        }
        if (baseQuickAdapter instanceof SelectLocationTwoAdapter) {
            // Only the third list is hidden here; the area list and its check stay as they are.
            recyclerView_three.setVisibility(View.GONE);
            List<LocationAreaBean.LandMarksBean> beans = (List<LocationAreaBean.LandMarksBean>) baseQuickAdapter.getData();
            // Clears only the landmarks of the currently shown area and their sub-landmarks.
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setCheck(false);
                if (beans.get(i).getSubLandMarks() != null && beans.get(i).getSubLandMarks().size() > 0) {
                    for (int j = 0; j < beans.get(i).getSubLandMarks().size(); j++) {
                        beans.get(i).getSubLandMarks().get(j).setCheck(false);
                    }
                }
            }
            beans.get(position).setCheck(true);
            if (beans.get(position).getSubLandMarks() != null && beans.get(position).getSubLandMarks().size() > 0) {
                beans.get(position).setCheck(true);
                beans.get(position).getSubLandMarks().get(0).setCheck(true);
                threeAdapter.setNewInstance(beans.get(position).getSubLandMarks());
                recyclerView_three.setVisibility(View.VISIBLE);
            } else {
                // A landmark without sub-landmarks is the result, reported by its parsed id and
                // its name.
                landmarkView.getLandmark(new SearchBusinessDefaultCircleBean.CityitemEntity(Integer.parseInt(beans.get(position).getId()), beans.get(position).getName()));
                dismiss();
            }
        }

        // The third level has nothing below it, so any tap here reports and closes.
        if (baseQuickAdapter instanceof SelectLocationThreeAdapter) {
            List<LocationAreaBean.LandMarksBean.SubLandMarksBean> beans = (List<LocationAreaBean.LandMarksBean.SubLandMarksBean>) baseQuickAdapter.getData();
            for (int i = 0; i < beans.size(); i++) {
                beans.get(i).setCheck(false);
            }
            beans.get(position).setCheck(true);
            landmarkView.getLandmark(new SearchBusinessDefaultCircleBean.CityitemEntity(Integer.parseInt(beans.get(position).getId()), beans.get(position).getName()));
            dismiss();
        }
        // Redraws only the tapped adapter. The lower adapters were refreshed through
        // setNewInstance.
        baseQuickAdapter.notifyDataSetChanged();
    }

    /**
     * Callback that receives the chosen location as an id and name pair.
     */
    public interface ILandmarkView {
        void getLandmark(SearchBusinessDefaultCircleBean.CityitemEntity cityitemEntity);
    }
}
