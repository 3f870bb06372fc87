package com.mibenia.activity.unsubscribeOrder;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.unsubscribeOrder.bean.UnsubscribeReasonModel;

/**
 * Cancellation reasons as checkable chips; the screen keeps at most one checked.
 */
public class UnsubscribeReasonAdapter extends BaseQuickAdapter<UnsubscribeReasonModel, BaseViewHolder> {

    public UnsubscribeReasonAdapter() {
        super(R.layout.item_unsubscribe_reason);
    }

    @Override
    protected void convert(BaseViewHolder helper, UnsubscribeReasonModel item) {
        CheckBox reason = helper.getView(R.id.reason);
        // The chip only shows the state; taps go to the row, whose click listener toggles the bean.
        reason.setClickable(false);
        reason.setChecked(item.isCheck());
        helper.setText(R.id.reason, item.getName());
    }
}
