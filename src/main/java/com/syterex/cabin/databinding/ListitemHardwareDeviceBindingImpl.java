/*
 * Concrete binding for the connected-device row. From an InterfaceConnectedDevice it fills six
 * texts: name, IP, vendor, TX, RX and total. It also derives five status-dependent values from
 * getStatus(): the block-button text, the button color, the row background, an icon resource
 * string and an accessibility text. setVariable ORs bit 0x1 and invalidateAll sets 0x2.
 * executeBindings snapshots and clears the mask under the lock and rebuilds all views only when
 * either bit is present (mask 0x3). A null device is handled like status false, so the row shows
 * the disconnected styling with null texts.
 */
package com.syterex.cabin.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.syterex.cabin.R;
import com.syterex.cabin.data.model.InterfaceConnectedDevice;
import com.syterex.cabin.view.adapter.DataBindingAdapters;

public class ListitemHardwareDeviceBindingImpl extends ListitemHardwareDeviceBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The five label views take no data, so they are found by view id and given array slots 9 to
    // 13, after the nine tagged views in slots 0 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.device_ip_label, 9);
    sViewsWithIds.put(R.id.device_vendor_label, 10);
    sViewsWithIds.put(R.id.device_tx_label, 11);
    sViewsWithIds.put(R.id.device_rx_label, 12);
    sViewsWithIds.put(R.id.device_total_label, 13);
  }

  /**
   * Every bit is set until the constructor's invalidateAll replaces the mask with 0x2.
   */
  private long mDirtyFlags = -1L;

  public ListitemHardwareDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: nine bound views plus five labels.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ListitemHardwareDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Casts follow the base constructor's parameter order, not slot order. For example, slot 8 is
    // the block button, slot 0 the container, slot 1 the title, and slot 9 the IP label.
    super(bindingComponent, root, 0
        , (MaterialButton) bindings[8]
        , (TextView) bindings[2]
        , (TextView) bindings[9]
        , (TextView) bindings[6]
        , (TextView) bindings[12]
        , (TextView) bindings[7]
        , (TextView) bindings[13]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[3]
        , (TextView) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        );
    // Tags are cleared only on the nine views from slots 0 to 8; the labels found by id are left
    // untouched.
    this.deviceBlockButton.setTag(null);
    this.deviceIp.setTag(null);
    this.deviceNetworkRx.setTag(null);
    this.deviceTotal.setTag(null);
    this.deviceTx.setTag(null);
    this.deviceVendor.setTag(null);
    this.hardwareVoiceContainer.setTag(null);
    this.voiceStatus.setTag(null);
    this.voiceTitle.setTag(null);
    setRootTag(root);
    // Called last so the first pass sees every view field assigned.
    invalidateAll();
  }

  /**
   * Marks every binding as dirty and schedules a rebind.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the whole mask with 0x2, which alone passes the 0x3 test, so every bound view is
      // rewritten.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * Reports whether any binding is still dirty.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Sets a layout variable by its id.
   *
   * @param variableId The ID of the variable.
   * @param variable   The variable value to set.
   * @return {@code true} if the variable is a name used in this binding, {@code false} if not.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 18 is the only variable this layout knows. Any other id returns false and stores nothing,
    // and a non-device value for 18 throws ClassCastException.
    if (18 == variableId) {
      setVariable((InterfaceConnectedDevice) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVariable(@Nullable InterfaceConnectedDevice Variable) {
    this.mVariable = Variable;
    synchronized(this) {
      // Bit 0x1 marks the device as changed. It is set under the lock so a pass running at the
      // same moment cannot erase it.
      mDirtyFlags |= 0x1L;
    }
    // Listeners for property 18 are notified before the rebind is queued.
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered; changes inside the device reach the views only via
    // another setVariable or invalidateAll.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Take and clear in one locked step, so bits set during this pass remain for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // Variable
    InterfaceConnectedDevice variable = mVariable;
    // variable.getStatus()
    boolean variableGetStatus = false;
    // variable.total
    String variableTotal = null;
    // variable.name
    String variableName = null;
    // variable.status ? @drawable/ic_sd_device_connected : @drawable/ic_sd_device_disconnected
    String variableStatusBlockButtonAndroidIdIcSdDeviceConnectedAndroidIdIcSdDeviceDisconnected = null;
    // variable.vendor
    String variableVendor = null;
    // variable.status ? @color/sd_red : @color/colorPrimary
    int variableStatusBlockButtonAndroidColorSdRedAndroidColorColorPrimary = 0;
    // variable.rx
    String variableRx = null;
    // variable.ip
    String variableIp = null;
    // variable.status ? @drawable/green_extension_card_view : @drawable/red_extension_card_view
    Drawable variableStatusHardwareVoiceContainerAndroidDrawableGreenExtensionCardViewAndroidDrawableRedExtensionCardView = null;
    // variable.status ? "Connected" : "Disconnected"
    String variableStatusVoiceStatusAndroidStringAccessibilityHardwareConnectAndroidStringAccessibilityHardwareDisconnect = null;
    // variable.tx
    String variableTx = null;
    // variable.status ? "Block" : "Unblock"
    String variableStatusDeviceBlockButtonAndroidStringHardwareConnectAndroidStringHardwareDisconnect = null;

    // All reads and status-derived values below are computed only when the device changed or
    // everything was invalidated; otherwise the views keep their current state.
    if ((dirtyFlags & 0x3L) != 0) {



            // With a null device every string stays null and variableGetStatus stays false, so the
            // disconnected choices below are used.
            if (variable != null) {
              // read variable.getStatus()
              variableGetStatus = variable.getStatus();
              // read variable.total
              variableTotal = variable.getTotal();
              // read variable.name
              variableName = variable.getName();
              // read variable.vendor
              variableVendor = variable.getVendor();
              // read variable.rx
              variableRx = variable.getRx();
              // read variable.ip
              variableIp = variable.getIp();
              // read variable.tx
              variableTx = variable.getTx();
            }
        if((dirtyFlags & 0x3L) != 0) {
          if(variableGetStatus) {
                  dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
                  dirtyFlags |= 0x80L;
                  dirtyFlags |= 0x200L;
              dirtyFlags |= 0x800L;
          }
          else {
                  dirtyFlags |= 0x4L;
                  dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
                  dirtyFlags |= 0x100L;
              dirtyFlags |= 0x400L;
          }
        }


        // read variable.status ? @drawable/ic_sd_device_connected : @drawable/ic_sd_device_disconnected
        variableStatusBlockButtonAndroidIdIcSdDeviceConnectedAndroidIdIcSdDeviceDisconnected = variableGetStatus ? ("@drawable/ic_sd_device_connected") : ("@drawable/ic_sd_device_disconnected");
        // read variable.status ? @color/sd_red : @color/colorPrimary
        variableStatusBlockButtonAndroidColorSdRedAndroidColorColorPrimary = getColorFromResource(deviceBlockButton, variableGetStatus ? R.color.sd_red : R.color.colorPrimary);
        // read variable.status ? @drawable/green_extension_card_view : @drawable/red_extension_card_view
        variableStatusHardwareVoiceContainerAndroidDrawableGreenExtensionCardViewAndroidDrawableRedExtensionCardView = AppCompatResources.getDrawable(hardwareVoiceContainer.getContext(), variableGetStatus ? R.drawable.green_extension_card_view : R.drawable.red_extension_card_view);
        // read variable.status ? "Connected" : "Disconnected"
        variableStatusVoiceStatusAndroidStringAccessibilityHardwareConnectAndroidStringAccessibilityHardwareDisconnect = variableGetStatus ? ("Connected") : ("Disconnected");
        // read variable.status ? "Block" : "Unblock"
        variableStatusDeviceBlockButtonAndroidStringHardwareConnectAndroidStringHardwareDisconnect = variableGetStatus ? ("Block") : ("Unblock");
    }
    // Example: status true gives button text "Block" in sd_red text and stroke, the
    // green_extension_card_view background, the connected icon string and description "Connected".
    // Status false, or a null device, gives "Unblock" in colorPrimary, red_extension_card_view,
    // the disconnected icon string and "Disconnected".
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.deviceBlockButton, variableStatusDeviceBlockButtonAndroidStringHardwareConnectAndroidStringHardwareDisconnect);
      // One resolved color int drives both text and stroke; the stroke setter needs it wrapped in
      // a ColorStateList.
      this.deviceBlockButton.setTextColor(variableStatusBlockButtonAndroidColorSdRedAndroidColorColorPrimary);
      this.deviceBlockButton.setStrokeColor(Converters.convertColorToColorStateList(variableStatusBlockButtonAndroidColorSdRedAndroidColorColorPrimary));
      // The six plain texts come straight from the device getters; null values are passed on
      // unchanged.
      TextViewBindingAdapter.setText(this.deviceIp, variableIp);
      TextViewBindingAdapter.setText(this.deviceNetworkRx, variableRx);
      TextViewBindingAdapter.setText(this.deviceTotal, variableTotal);
      TextViewBindingAdapter.setText(this.deviceTx, variableTx);
      TextViewBindingAdapter.setText(this.deviceVendor, variableVendor);
      // The background Drawable was resolved through AppCompatResources using the container's own
      // context.
      ViewBindingAdapter.setBackground(this.hardwareVoiceContainer, variableStatusHardwareVoiceContainerAndroidDrawableGreenExtensionCardViewAndroidDrawableRedExtensionCardView);
      // The icon goes to the app's DataBindingAdapters as a resource-path string rather than a
      // Drawable.
      DataBindingAdapters.setImageDrawable(this.voiceStatus, variableStatusBlockButtonAndroidIdIcSdDeviceConnectedAndroidIdIcSdDeviceDisconnected);
      TextViewBindingAdapter.setText(this.voiceTitle, variableName);
      // The accessibility description is applied only when getBuildSdkInt reports 4 or higher.
      if(getBuildSdkInt() >= 4) {
        this.voiceStatus.setContentDescription(variableStatusVoiceStatusAndroidStringAccessibilityHardwareConnectAndroidStringAccessibilityHardwareDisconnect);
      }
    }
  }
}
