/*
 * Shows the comments for one house or hotel, with a score header and an All / With-images filter.
 * initView reads the launch extras, shows loading and asks CommentsPresenter for one of two lists
 * depending on isHotel, so presenter must already be set by initPresenter. The presenter calls
 * back getCommentsList, which fills both cached lists and hands the full list to CommentsAdapter.
 * After that, the radio buttons switch the adapter between the cached lists without another
 * request.
 */
package com.mibenia.activity.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnCheckedChanged;

import com.mibenia.activity.R;
import com.veldazo.library.base.BaseActivity;
import com.veldazo.library.widget.RadioGroup;

import java.util.ArrayList;
import java.util.List;

public class CommentsActivity extends BaseActivity<CommentsPresenter> implements ICommentsView {

    @BindView(R.id.rb_comments)
    RadioGroup rb_comments;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.score)
    TextView score;

    private CommentsAdapter adapter;
    private String houseId,commentCount;
    private float rate;
    private boolean isHotel;
    private List<CommentsBean> allCommentList;
    private List<CommentsBean> imageCommentList;

    /**
     * Leaves isHotel out of the intent, so initView reads its default false and requests the house
     * comment list.
     */
    public static void startActivity(Context context, String houseId, float rate, String commentCount) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("rate", rate);
        intent.putExtra("commentCount", commentCount);
        context.startActivity(intent);
    }

    /**
     * Adds isHotel, which selects the hotel request here and the hotel row fields in
     * CommentsAdapter.
     */
    public static void startActivity(Context context, String houseId, float rate, String commentCount,boolean isHotel) {
        Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("rate", rate);
        intent.putExtra("commentCount", commentCount);
        intent.putExtra("isHotel", isHotel);
        context.startActivity(intent);
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_comments;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setBack();
        initRecyclerView();
        houseId = getIntent().getStringExtra("houseId");
        commentCount = getIntent().getStringExtra("commentCount");
        // A missing rate falls back to 5, and appending an empty string turns it into text, so the
        // score reads "5.0"; a passed 4.5 reads "4.5".
        rate = getIntent().getFloatExtra("rate", 5);
        isHotel = getIntent().getBooleanExtra("isHotel", false);
        score.setText(rate + "");
        // The presenter hides this loading view in both its success and its error callbacks.
        showLoading();
        if (isHotel){
            presenter.getHotelCommentsList(houseId);
        }else{
            presenter.getCommentsList(houseId);
        }
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CommentsAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void doBusiness() {

    }

    @Override
    public void initPresenter() {
        presenter = new CommentsPresenter();
        // If this check fires onCheckChanged before any data has arrived, the null list checks
        // there leave the adapter untouched.
        rb_comments.check(R.id.all);
    }

    @OnCheckedChanged({R.id.all, R.id.have_image})
    public void onCheckChanged(CompoundButton button, boolean isChecked) {
        // Unchecked events are ignored, so only the newly selected button swaps the list.
        if (!isChecked) return;
        switch (button.getId()) {
            case R.id.all:
                if (adapter != null && allCommentList != null) {
                    adapter.setNewInstance(allCommentList);
                }
                break;
            case R.id.have_image:
                if (adapter != null && imageCommentList!=null) {
                    adapter.setNewInstance(imageCommentList);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getCommentsList(List<CommentsBean> commentsList) {
        // The lists are created on first use and then appended to, so a second callback adds its
        // items after the first instead of replacing them.
        if (null == allCommentList) {
            allCommentList = new ArrayList<>();
        }
        if (null == imageCommentList) {
            imageCommentList = new ArrayList<>();
        }
        allCommentList.addAll(commentsList);
        for (int i = 0;i<commentsList.size();i++) {
            // A comment joins the image list only when its Images list is non-null and non-empty;
            // for example, of 3 comments where only one has 2 images, the image list holds 1.
            if (commentsList.get(i).getImages()!=null&&commentsList.get(i).getImages().size()!=0){
                imageCommentList.add(commentsList.get(i));
            }
        }
        // The flag is set before the list because CommentsAdapter reads it each time a row binds.
        adapter.setHotel(isHotel);
        adapter.setNewInstance(allCommentList);
    }
}
