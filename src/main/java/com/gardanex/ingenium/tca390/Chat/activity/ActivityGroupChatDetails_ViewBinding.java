/*
 * Binds ActivityGroupChatDetails's annotated fields and its onClick handler to views found under a
 * layout root. The constructor looks up each required view by id, casts it to the field's type and
 * stores it on the target. The four clickable views also get a listener that forwards to
 * target.onClick, and they are kept here so unbind can remove those listeners. unbind nulls every
 * field and listener, and a second call throws.
 */
package com.gardanex.ingenium.tca390.Chat.activity;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.gardanex.ingenium.tca390.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityGroupChatDetails_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its being null is how a repeated unbind is
   * detected.
   */
  private ActivityGroupChatDetails target;

  /**
   * The four click views are kept only so unbind can detach their listeners.
   */
  private View ivBackClickView;

  private View ivMoreAudioClickView;

  private View ivMoreFileClickView;

  private View ivMoreMediaClickView;

  /**
   * Uses the window's decor view as root, so it only finds the ids after setContentView has run.
   */
  @UiThread
  public ActivityGroupChatDetails_ViewBinding(ActivityGroupChatDetails target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGroupChatDetails_ViewBinding(final ActivityGroupChatDetails target,
      View source) {
    this.target = target;

    View view;
    // Throws with this description if the id is absent from source, naming the field and method
    // that needed it.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageButton.class);
    ivBackClickView = view;
    // DebouncingOnClickListener drops a click that arrives while a previous one is still pending,
    // then calls the single onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call for views that have no click
    // handler.
    target.profile_image = Utils.findRequiredViewAsType(source, R.id.profile_image, "field 'profile_image'", CircleImageView.class);
    target.name_tv = Utils.findRequiredViewAsType(source, R.id.name, "field 'name_tv'", TextView.class);
    target.rcParticipantList = Utils.findRequiredViewAsType(source, R.id.rcParticipantList, "field 'rcParticipantList'", RecyclerView.class);
    target.rvMedia = Utils.findRequiredViewAsType(source, R.id.rvMedia, "field 'rvMedia'", RecyclerView.class);
    target.rvFileList = Utils.findRequiredViewAsType(source, R.id.rvFileList, "field 'rvFileList'", RecyclerView.class);
    target.rvAudioList = Utils.findRequiredViewAsType(source, R.id.rvAudioList, "field 'rvAudioList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivMoreAudio, "field 'ivMoreAudio' and method 'onClick'");
    target.ivMoreAudio = Utils.castView(view, R.id.ivMoreAudio, "field 'ivMoreAudio'", ImageView.class);
    ivMoreAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoreFile, "field 'ivMoreFile' and method 'onClick'");
    target.ivMoreFile = Utils.castView(view, R.id.ivMoreFile, "field 'ivMoreFile'", ImageView.class);
    ivMoreFileClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivMoreMedia, "field 'ivMoreMedia' and method 'onClick'");
    target.ivMoreMedia = Utils.castView(view, R.id.ivMoreMedia, "field 'ivMoreMedia'", ImageView.class);
    ivMoreMediaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGroupChatDetails target = this.target;
    // A second unbind fails here instead of silently touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.profile_image = null;
    target.name_tv = null;
    target.rcParticipantList = null;
    target.rvMedia = null;
    target.rvFileList = null;
    target.rvAudioList = null;
    target.ivMoreAudio = null;
    target.ivMoreFile = null;
    target.ivMoreMedia = null;

    // The listeners capture target, so detaching them stops the views from keeping the activity
    // reachable.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivMoreAudioClickView.setOnClickListener(null);
    ivMoreAudioClickView = null;
    ivMoreFileClickView.setOnClickListener(null);
    ivMoreFileClickView = null;
    ivMoreMediaClickView.setOnClickListener(null);
    ivMoreMediaClickView = null;
  }
}
