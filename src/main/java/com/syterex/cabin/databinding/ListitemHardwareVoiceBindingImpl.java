/*
 * Binds a HandSet to the hardware voice row. Setting the variable marks dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x4. executeBindings later snapshots and clears the dirty bits
 * under the lock, derives the row state from the status string, and writes the views. A status
 * matching OnlineBusy, ignoring case, wins over everything else. Otherwise OnlineAvailable chooses
 * between the available and offline looks. Text fields come straight from the HandSet, and all of
 * them fall back to null when no HandSet is set.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.sdkit.sdr.ISDRModule;

public class ListitemHardwareVoiceBindingImpl extends ListitemHardwareVoiceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the label is found by id; the views at indices 0 to 4 carry binding expressions and are
    // located through the tags mapBindings reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.voice_extension_label, 5);
  }

  public ListitemHardwareVoiceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 6 is the size of the bindings array, indices 0 to 5, matching the casts in the private
    // constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ListitemHardwareVoiceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[1]
        );
    // The tags were only needed for mapBindings to find the views, so they are cleared. The label
    // is skipped because it was located by id.
    this.hardwareVoiceContainer.setTag(null);
    this.voiceConsumer.setTag(null);
    this.voiceExtension.setTag(null);
    this.voiceStatus.setTag(null);
    this.voiceTitle.setTag(null);
    setRootTag(root);
    // Forces the first executeBindings to fill every view even before any variable is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 means everything is dirty; it falls inside the 0x5 mask, so a full rebind runs
        // the same branches as a HandSet change.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 18 and 11 are the variable ids this layout declares. Any other id returns false so
    // the caller knows nothing was bound.
    if (18 == variableId) {
      setVariable((com.syterex.cabin.data.model.HandSet) variable);
    }
    else if (11 == variableId) {
      setHandsetStatus((com.syterex.sdkit.sdr.ISDRModule.SDRHandsetStatus) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVariable(@Nullable com.syterex.cabin.data.model.HandSet Variable) {
    this.mVariable = Variable;
    synchronized(this) {
      // Marks the HandSet as changed; the bit is consumed and cleared by executeBindings.
      mDirtyFlags |= 0x1L;
    }
    // Property change notification is sent before the rebind is scheduled.
    notifyPropertyChanged(18);
    super.requestRebind();
  }
  @Override
  public void setHandsetStatus(@Nullable com.syterex.sdkit.sdr.ISDRModule.SDRHandsetStatus HandsetStatus) {
    this.mHandsetStatus = HandsetStatus;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a setter called during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.syterex.cabin.data.model.HandSet variable = mVariable;
    java.lang.String voiceStatusContentDescription = null;
    java.lang.String statusText = null;
    boolean variableStatusOnlineBusy = false;
    java.lang.String androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableSdDeviceInCallIcSdDeviceConnectedIcSdDeviceOffline = null;
    java.lang.String variableLocation = null;
    java.lang.String handsetStatusOnlineBusyName = null;
    java.lang.String handsetStatusOnlineAvailableName = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHandsetStatusOnlineAvailableName = false;
    java.lang.String variableStatus = null;
    java.lang.String variableUsername = null;
    java.lang.String variableType = null;
    android.graphics.drawable.Drawable androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableGreenExtensionCardViewGreyExtensionCardView = null;

    // 0x5 covers a HandSet change (0x1) and invalidateAll (0x4). With a null HandSet, every string
    // stays null and the status checks come out false.
    if ((dirtyFlags & 0x5L) != 0) {



        if (variable != null) {
          // read variable.status
          variableStatus = variable.getStatus();
          // read variable.username
          variableUsername = variable.getUsername();
          // read variable.type
          variableType = variable.getType();
          // read variable.location
          variableLocation = variable.getLocation();
        }


        // read ISDRModule.SDRHandsetStatus.OnlineBusy.name()
        handsetStatusOnlineBusyName = ISDRModule.SDRHandsetStatus.OnlineBusy.name();


        // read variable.status.equalsIgnoreCase(ISDRModule.SDRHandsetStatus.OnlineBusy.name())
        variableStatusOnlineBusy = safeUnbox(variableStatus != null ? variableStatus.equalsIgnoreCase(handsetStatusOnlineBusyName) : false);
      // The busy outcome picks which later branches run. Busy sets 0x10, 0x400 and 0x4000, none of
      // which are in the 0x2208 mask, so the availability check is skipped. Not busy sets 0x8,
      // 0x200 and 0x2000, so the checks below run.
      if((dirtyFlags & 0x5L) != 0) {
        if(variableStatusOnlineBusy) {
            dirtyFlags |= 0x10L;
                dirtyFlags |= 0x400L;
                dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x8L;
                dirtyFlags |= 0x200L;
                dirtyFlags |= 0x2000L;
        }
      }
    }
    // 0x2208 is 0x2000 | 0x200 | 0x8, the bits set on the not-busy path. Example: status
    // "OnlineAvailable" passes this mask and the equality test below yields true.
    if ((dirtyFlags & 0x2208L) != 0) {



        // read ISDRModule.SDRHandsetStatus.OnlineAvailable.name()
        handsetStatusOnlineAvailableName = ISDRModule.SDRHandsetStatus.OnlineAvailable.name();


        // read variable.status.equalsIgnoreCase(ISDRModule.SDRHandsetStatus.OnlineAvailable.name())
        androidxDatabindingViewDataBindingSafeUnboxHandsetStatusOnlineAvailableName = safeUnbox(variableStatus != null ? variableStatus.equalsIgnoreCase(handsetStatusOnlineAvailableName) : false);
      // Each of these three branches reads one of the bits set on the not-busy path and records
      // which side of the availability test was taken.
      if((dirtyFlags & 0x8L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxHandsetStatusOnlineAvailableName) {
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x2000L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxHandsetStatusOnlineAvailableName) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x200L) != 0) {
        if(androidxDatabindingViewDataBindingSafeUnboxHandsetStatusOnlineAvailableName) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
        // Example: with a null HandSet, or a status such as "Offline", the availability test is
        // false, so the text is "Offline".
        if ((dirtyFlags & 0x8L) != 0) {

                // status text: "Available" or "Offline"
                statusText = ((androidxDatabindingViewDataBindingSafeUnboxHandsetStatusOnlineAvailableName) ? ("Available") : ("Offline"));
        }
        // Background drawables are resolved against the container's context through
        // AppCompatResources.
        if ((dirtyFlags & 0x2000L) != 0) {

                // background: green when available, grey otherwise
                androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableGreenExtensionCardViewGreyExtensionCardView = ((androidxDatabindingViewDataBindingSafeUnboxHandsetStatusOnlineAvailableName) ? (AppCompatResources.getDrawable(hardwareVoiceContainer.getContext(), R.drawable.green_extension_card_view)) : (AppCompatResources.getDrawable(hardwareVoiceContainer.getContext(), R.drawable.grey_extension_card_view)));
        }
        // Not-busy icon choice: "@drawable/ic_sd_device_connected" when available,
        // "@drawable/ic_sd_device_offline" otherwise.
        if ((dirtyFlags & 0x200L) != 0) {

                // icon: connected when available, offline otherwise
                androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableSdDeviceInCallIcSdDeviceConnectedIcSdDeviceOffline = ((androidxDatabindingViewDataBindingSafeUnboxHandsetStatusOnlineAvailableName) ? ("@drawable/ic_sd_device_connected") : ("@drawable/ic_sd_device_offline"));
        }
    }
    // Busy is tested last so that it overrides the availability results. Example: status
    // "onlinebusy" gives description "Busy", icon "@drawable/ic_sd_device_in_call" and the red
    // background.
    if ((dirtyFlags & 0x5L) != 0) {


            // busy handsets override the content description, icon and background
            voiceStatusContentDescription = ((variableStatusOnlineBusy) ? ("Busy") : (statusText));
            androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableSdDeviceInCallIcSdDeviceConnectedIcSdDeviceOffline = ((variableStatusOnlineBusy) ? ("@drawable/ic_sd_device_in_call") : (androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableSdDeviceInCallIcSdDeviceConnectedIcSdDeviceOffline));
            androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableGreenExtensionCardViewGreyExtensionCardView = ((variableStatusOnlineBusy) ? (AppCompatResources.getDrawable(hardwareVoiceContainer.getContext(), R.drawable.red_extension_card_view)) : (androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableGreenExtensionCardViewGreyExtensionCardView));
    }
    // Every view is written in one pass whenever the HandSet changed or everything was
    // invalidated. The other fields are HandSet.location into voiceConsumer, username into
    // voiceExtension and type into voiceTitle.
    if ((dirtyFlags & 0x5L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.hardwareVoiceContainer, androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableGreenExtensionCardViewGreyExtensionCardView);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceConsumer, variableLocation);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceExtension, variableUsername);
      com.syterex.cabin.view.adapter.DataBindingAdapters.setImageDrawable(this.voiceStatus, androidxDatabindingEmptyDrawableVariableStatusEqualsHandsetStatusOnlineAvailableSdDeviceInCallIcSdDeviceConnectedIcSdDeviceOffline);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceTitle, variableType);
      // Content description is only set when the build SDK is 4 or higher.
      if(getBuildSdkInt() >= 4) {
        this.voiceStatus.setContentDescription(voiceStatusContentDescription);
      }
    }
  }
  /**
   * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
   * any binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
