/*
 * Exposes the views of fragment_support as typed fields and holds four CountryFSE values as
 * bindable properties. The views are fixed once in the protected constructor. The four CountryFSE
 * values live in protected fields, with getters defined here and setters left abstract for a
 * concrete subclass. Instances come from the inflate overloads, which inflate
 * R.layout.fragment_support, or from bind for an existing view. Each overload without a component
 * argument defaults it through DataBindingUtil.getDefaultComponent().
 */
package com.syterex.cabin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.R;
import com.syterex.cabin.data.model.CountryFSE;

public abstract class FragmentSupportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEmailCurrentLocation;

  @NonNull
  public final Button btnEmailDeparture;

  @NonNull
  public final Button btnEmailDestinatination;

  @NonNull
  public final Button btnEmailSupportError;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CardView supportAnywhere;

  @NonNull
  public final LinearLayout supportAnywhereBottomSheet;

  @NonNull
  public final CoordinatorLayout supportAnywhereBottomSheetLayout;

  @NonNull
  public final TextView supportAnywhereDescription;

  @NonNull
  public final TextView supportAnywhereLabel;

  @NonNull
  public final TextView supportAnywhereMessage;

  @NonNull
  public final TextView supportAnywhereTitle;

  @NonNull
  public final CardView supportCall;

  @NonNull
  public final CardView supportDocuments;

  @NonNull
  public final TextView supportDocumentsDescription;

  @NonNull
  public final TextView supportDocumentsLabel;

  @NonNull
  public final TextView supportDocumentsRequirement;

  @NonNull
  public final CardView supportEmail1;

  @NonNull
  public final TextView supportEmail1Text;

  @NonNull
  public final CardView supportEmail2;

  @NonNull
  public final TextView supportEmail2Text;

  @NonNull
  public final CardView supportServiceNotification;

  @NonNull
  public final TextView supportServiceNotificationDescription;

  @Bindable
  protected CountryFSE mCurrentCountryFse;

  @Bindable
  protected CountryFSE mDepartureCountryFse;

  @Bindable
  protected CountryFSE mDestinationCountryFse;

  @Bindable
  protected CountryFSE mErrorFse;

  /**
   * As in the other bindings, the view arguments come in alphabetical order of the field names,
   * and a subclass must pass its views in that sequence. The CountryFSE values are not constructor
   * arguments.
   */
  protected FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEmailCurrentLocation, Button btnEmailDeparture, Button btnEmailDestinatination,
      Button btnEmailSupportError, ProgressBar progressBar, CardView supportAnywhere,
      LinearLayout supportAnywhereBottomSheet,
      CoordinatorLayout supportAnywhereBottomSheetLayout, TextView supportAnywhereDescription,
      TextView supportAnywhereLabel, TextView supportAnywhereMessage,
      TextView supportAnywhereTitle, CardView supportCall, CardView supportDocuments,
      TextView supportDocumentsDescription, TextView supportDocumentsLabel,
      TextView supportDocumentsRequirement, CardView supportEmail1, TextView supportEmail1Text,
      CardView supportEmail2, TextView supportEmail2Text, CardView supportServiceNotification,
      TextView supportServiceNotificationDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEmailCurrentLocation = btnEmailCurrentLocation;
    this.btnEmailDeparture = btnEmailDeparture;
    this.btnEmailDestinatination = btnEmailDestinatination;
    this.btnEmailSupportError = btnEmailSupportError;
    this.progressBar = progressBar;
    this.supportAnywhere = supportAnywhere;
    this.supportAnywhereBottomSheet = supportAnywhereBottomSheet;
    this.supportAnywhereBottomSheetLayout = supportAnywhereBottomSheetLayout;
    this.supportAnywhereDescription = supportAnywhereDescription;
    this.supportAnywhereLabel = supportAnywhereLabel;
    this.supportAnywhereMessage = supportAnywhereMessage;
    this.supportAnywhereTitle = supportAnywhereTitle;
    this.supportCall = supportCall;
    this.supportDocuments = supportDocuments;
    this.supportDocumentsDescription = supportDocumentsDescription;
    this.supportDocumentsLabel = supportDocumentsLabel;
    this.supportDocumentsRequirement = supportDocumentsRequirement;
    this.supportEmail1 = supportEmail1;
    this.supportEmail1Text = supportEmail1Text;
    this.supportEmail2 = supportEmail2;
    this.supportEmail2Text = supportEmail2Text;
    this.supportServiceNotification = supportServiceNotification;
    this.supportServiceNotificationDescription = supportServiceNotificationDescription;
  }

  /**
   * The setter is abstract, so how a new value is stored and propagated depends on the subclass;
   * the same holds for the departure, destination and error setters below.
   */
  public abstract void setCurrentCountryFse(@Nullable CountryFSE currentCountryFse);

  /**
   * Returns the protected field directly, so the result is null until a subclass setter has
   * assigned it.
   */
  @Nullable
  public CountryFSE getCurrentCountryFse() {
    return mCurrentCountryFse;
  }

  public abstract void setDepartureCountryFse(@Nullable CountryFSE departureCountryFse);

  @Nullable
  public CountryFSE getDepartureCountryFse() {
    return mDepartureCountryFse;
  }

  public abstract void setDestinationCountryFse(@Nullable CountryFSE destinationCountryFse);

  @Nullable
  public CountryFSE getDestinationCountryFse() {
    return mDestinationCountryFse;
  }

  public abstract void setErrorFse(@Nullable CountryFSE errorFse);

  @Nullable
  public CountryFSE getErrorFse() {
    return mErrorFse;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_support and casts the result to this type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the hierarchy is created detached, with no parent
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_support, null, false, component);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentSupportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_support, because the binding
    // class is looked up by that layout id.
    return (FragmentSupportBinding)bind(component, view, R.layout.fragment_support);
  }
}
