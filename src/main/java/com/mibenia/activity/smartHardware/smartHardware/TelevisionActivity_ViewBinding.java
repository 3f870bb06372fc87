/*
 * Binds the television remote screen's buttons to the activity. The constructor looks up fifteen
 * required views by id, keeps each one in its own field and gives it a debouncing click listener.
 * Every listener forwards to the single target.getOnClick method, which must tell the buttons
 * apart by the clicked view's id. None of these views are written into the activity, so the fields
 * here exist only so unbind can detach the listeners again. unbind must be called exactly once,
 * after which the binding is inert.
 */
package com.mibenia.activity.smartHardware.smartHardware;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mibenia.activity.R;

public class TelevisionActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value is what marks the binding as
   * already cleared.
   */
  private TelevisionActivity target;

  /**
   * Each view field holds one looked-up view only so that unbind can reach it again to remove its
   * listener.
   */
  private View ivBlackView;

  private View tvHomeView;

  private View tvCloseView;

  private View tvMoreView;

  private View channelAddView;

  private View channelSubtractView;

  private View closeVoiceView;

  private View blackView;

  private View voiceAddView;

  private View voiceSubtractView;

  private View tvChannelAddView;

  private View tvChannelSubtractView;

  private View tvVoiceAddView;

  private View tvVoiceSubtractView;

  private View tvOkView;

  public TelevisionActivity_ViewBinding(TelevisionActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's content
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  public TelevisionActivity_ViewBinding(final TelevisionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string is only
    // used in that error message.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'getOnClick'");
    ivBlackView = view;
    // The debouncing listener suppresses rapid repeat clicks, so a double tap on a remote button
    // sends one command rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so the handler can switch on its id, for example
        // R.id.channel_add versus R.id.voice_add.
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_home, "method 'getOnClick'");
    tvHomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'getOnClick'");
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'getOnClick'");
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_add, "method 'getOnClick'");
    channelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.channel_subtract, "method 'getOnClick'");
    channelSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_voice, "method 'getOnClick'");
    closeVoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.black, "method 'getOnClick'");
    blackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_add, "method 'getOnClick'");
    voiceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.voice_subtract, "method 'getOnClick'");
    voiceSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel_add, "method 'getOnClick'");
    tvChannelAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel_subtract, "method 'getOnClick'");
    tvChannelSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice_add, "method 'getOnClick'");
    tvVoiceAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_voice_subtract, "method 'getOnClick'");
    tvVoiceSubtractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'getOnClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getOnClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here instead of hitting null view fields further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the former target.
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
    tvHomeView.setOnClickListener(null);
    tvHomeView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    channelAddView.setOnClickListener(null);
    channelAddView = null;
    channelSubtractView.setOnClickListener(null);
    channelSubtractView = null;
    closeVoiceView.setOnClickListener(null);
    closeVoiceView = null;
    blackView.setOnClickListener(null);
    blackView = null;
    voiceAddView.setOnClickListener(null);
    voiceAddView = null;
    voiceSubtractView.setOnClickListener(null);
    voiceSubtractView = null;
    tvChannelAddView.setOnClickListener(null);
    tvChannelAddView = null;
    tvChannelSubtractView.setOnClickListener(null);
    tvChannelSubtractView = null;
    tvVoiceAddView.setOnClickListener(null);
    tvVoiceAddView = null;
    tvVoiceSubtractView.setOnClickListener(null);
    tvVoiceSubtractView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
  }
}
