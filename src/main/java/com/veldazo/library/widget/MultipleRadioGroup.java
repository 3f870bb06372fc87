package com.veldazo.library.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.widget.RadioButton;

/**
 * 支持嵌套布局的RadioGroup:RadioButton可以放在子布局里(如多行、带图标的包裹布局),
 * 仍然只能选中一个。android.widget.RadioGroup 只管理直接子View。
 * Used like android.widget.RadioGroup: check(id), getCheckedRadioButtonId() and
 * setOnCheckedChangeListener see nested buttons too.
 */
public class MultipleRadioGroup extends android.widget.RadioGroup {

    /**
     * Notices a tap on a nested button. A button's own OnCheckedChangeListener is not used,
     * because the page binds that one itself (ButterKnife @OnCheckedChanged) and would replace it.
     * A click's accessibility event is sent after the button has checked itself.
     */
    private final View.AccessibilityDelegate clickWatcher = new View.AccessibilityDelegate() {
        @Override
        public void sendAccessibilityEvent(View host, int eventType) {
            super.sendAccessibilityEvent(host, eventType);
            if (eventType == AccessibilityEvent.TYPE_VIEW_CLICKED && ((RadioButton) host).isChecked()) {
                check(host.getId());
            }
        }
    };

    public MultipleRadioGroup(Context context) {
        super(context);
    }

    public MultipleRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Direct RadioButton children are managed by android.widget.RadioGroup already.
        if (!(child instanceof RadioButton)) {
            watchNestedButtons(child);
        }
    }

    /**
     * Hooks every RadioButton under this view. A layout is inflated before it is added here, so
     * its buttons are all present. A button checked in the layout becomes the group's choice.
     */
    private void watchNestedButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setAccessibilityDelegate(clickWatcher);
            if (button.isChecked()) {
                check(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                watchNestedButtons(group.getChildAt(i));
            }
        }
    }
}
