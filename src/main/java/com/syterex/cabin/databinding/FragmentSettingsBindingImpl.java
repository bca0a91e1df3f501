/*
 * Concrete binding for the settings layout. The constructor maps the view tree into a
 * fourteen-slot array, passes five included footer bindings, an app-version text view, a logo
 * image, five ExpandableCardView sections and the root ScrollView to the parent type, and
 * registers all five footer bindings as children. No variables are stored, so rebinding only
 * forwards to the children. A dirty mask gives bits 0 to 4 to the five footers and bit 5 to full
 * invalidation. invalidateAll sets the mask, the change callbacks OR bits into it, and
 * executeBindings clears it before running every child. Access to the mask is synchronized on the
 * instance.
 */
package com.syterex.cabin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syterex.cabin.BR;
import com.syterex.cabin.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: 0 is the root ScrollView (settingsView), 1 the LinearLayout container, 2
        // to 6 the five footer includes, and 7 to 13 the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // All five includes sit inside the slot-1 container. The layout names pair with slots 2 to
        // 6 by position: title at 2, phone at 3, first email at 4, second email at 5, and
        // nav_footer_main at 6.
        sIncludes.setIncludes(1, 
            new String[] {"nav_footer_main_title", "nav_footer_main_phone", "nav_footer_main_email_one", "nav_footer_main_email_two", "nav_footer_main"},
            new int[] {2, 3, 4, 5, 6},
            new int[] {R.layout.nav_footer_main_title,
                R.layout.nav_footer_main_phone,
                R.layout.nav_footer_main_email_one,
                R.layout.nav_footer_main_email_two,
                R.layout.nav_footer_main});
        sViewsWithIds = new SparseIntArray();
        // Logo at 7 and version at 8, followed by the general, flight-tracker, appearance,
        // diagnostics and hardware sections at 9 to 13.
        sViewsWithIds.put(R.id.nav_header_logo, 7);
        sViewsWithIds.put(R.id.nav_header_app_version, 8);
        sViewsWithIds.put(R.id.settings_general, 9);
        sViewsWithIds.put(R.id.settings_flight_tracker, 10);
        sViewsWithIds.put(R.id.settings_appearance, 11);
        sViewsWithIds.put(R.id.settings_diagnostics, 12);
        sViewsWithIds.put(R.id.settings_hardware, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all fourteen slots before the private constructor, because super needs
        // the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 observed local fields, one per footer binding. The casts follow the parent
        // constructor's parameter order, not slot order: the emails (4, 5) come before the phone
        // (3), and appearance (11) and diagnostics (12) come before flight tracker (10) and
        // general (9).
        super(bindingComponent, root, 5
            , (com.syterex.cabin.databinding.NavFooterMainEmailOneBinding) bindings[4]
            , (com.syterex.cabin.databinding.NavFooterMainEmailTwoBinding) bindings[5]
            , (com.syterex.cabin.databinding.NavFooterMainPhoneBinding) bindings[3]
            , (com.syterex.cabin.databinding.NavFooterMainBinding) bindings[6]
            , (com.syterex.cabin.databinding.NavFooterMainTitleBinding) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.syterex.cabin.utility.ExpandableCardView) bindings[11]
            , (com.syterex.cabin.utility.ExpandableCardView) bindings[12]
            , (com.syterex.cabin.utility.ExpandableCardView) bindings[10]
            , (com.syterex.cabin.utility.ExpandableCardView) bindings[9]
            , (com.syterex.cabin.utility.ExpandableCardView) bindings[13]
            , (android.widget.ScrollView) bindings[0]
            );
        // Each footer binding is registered as a child, so it rebinds with this binding and
        // follows its lifecycle owner.
        this.setContainedBinding(this.footerSupportEmailOne);
        this.setContainedBinding(this.footerSupportEmailTwo);
        this.setContainedBinding(this.footerSupportPhone);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the tag this container carried for mapping, now that it is held in a field.
        this.mboundView1.setTag(null);
        this.setContainedBinding(this.navFooter);
        this.setContainedBinding(this.navFooterTitle);
        // The root ScrollView is reached through the parent's settingsView field, so its mapping
        // tag is cleared there.
        this.settingsView.setTag(null);
        // Attaches this binding to the root view so a later bind on that root finds it.
        setRootTag(root);
        // Marks everything dirty at the end of construction, so the first pass rebinds all five
        // footers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is bit 5, the full-invalidation bit above the five footer bits (0x1 to
                // 0x10). Assigning it replaces any pending footer bits.
                mDirtyFlags = 0x20L;
        }
        // Every footer is invalidated too, so each one rebinds its own content on the next pass.
        navFooterTitle.invalidateAll();
        footerSupportPhone.invalidateAll();
        footerSupportEmailOne.invalidateAll();
        footerSupportEmailTwo.invalidateAll();
        navFooter.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value also counts as pending until the constructor's
            // invalidateAll sets 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The footers are checked in title, phone, email one, email two, nav footer order, and the
        // first with pending work ends the check.
        if (navFooterTitle.hasPendingBindings()) {
            return true;
        }
        if (footerSupportPhone.hasPendingBindings()) {
            return true;
        }
        if (footerSupportEmailOne.hasPendingBindings()) {
            return true;
        }
        if (footerSupportEmailTwo.hasPendingBindings()) {
            return true;
        }
        if (navFooter.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is held; every id is reported as accepted and the value is ignored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so all five footer bindings observe with the same owner as this one.
        this.navFooterTitle.setLifecycleOwner(lifecycleOwner);
        this.footerSupportPhone.setLifecycleOwner(lifecycleOwner);
        this.footerSupportEmailOne.setLifecycleOwner(lifecycleOwner);
        this.footerSupportEmailTwo.setLifecycleOwner(lifecycleOwner);
        this.navFooter.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow a different order from the slots: 0 navFooter (slot 6), 1 second
        // email (5), 2 phone (3), 3 title (2), 4 first email (4). Each id n sets mask bit 1 << n,
        // so id 2 sets 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeNavFooter((com.syterex.cabin.databinding.NavFooterMainBinding) object, fieldId);
            case 1 :
                return onChangeFooterSupportEmailTwo((com.syterex.cabin.databinding.NavFooterMainEmailTwoBinding) object, fieldId);
            case 2 :
                return onChangeFooterSupportPhone((com.syterex.cabin.databinding.NavFooterMainPhoneBinding) object, fieldId);
            case 3 :
                return onChangeNavFooterTitle((com.syterex.cabin.databinding.NavFooterMainTitleBinding) object, fieldId);
            case 4 :
                return onChangeFooterSupportEmailOne((com.syterex.cabin.databinding.NavFooterMainEmailOneBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNavFooter(com.syterex.cabin.databinding.NavFooterMainBinding NavFooter, int fieldId) {
        // Only a whole-binding change (BR._all) marks the footer dirty. Other field ids return
        // false and request no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterSupportEmailTwo(com.syterex.cabin.databinding.NavFooterMainEmailTwoBinding FooterSupportEmailTwo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is bit 1, matching local field id 1 for the second email footer.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterSupportPhone(com.syterex.cabin.databinding.NavFooterMainPhoneBinding FooterSupportPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 is bit 2, matching local field id 2 for the phone footer.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavFooterTitle(com.syterex.cabin.databinding.NavFooterMainTitleBinding NavFooterTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 is bit 3, matching local field id 3 for the footer title.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFooterSupportEmailOne(com.syterex.cabin.databinding.NavFooterMainEmailOneBinding FooterSupportEmailOne, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x10 is bit 4, matching local field id 4 for the first email footer.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the footers rebind, so a change arriving during the pass sets a bit
            // again and triggers another pass.
            mDirtyFlags = 0;
        }
        // The footers run in the same order they are invalidated and checked: title, phone, the
        // two emails, then the nav footer.
        executeBindingsOn(navFooterTitle);
        executeBindingsOn(footerSupportPhone);
        executeBindingsOn(footerSupportEmailOne);
        executeBindingsOn(footerSupportEmailTwo);
        executeBindingsOn(navFooter);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): navFooter
        flag 1 (0x2L): footerSupportEmailTwo
        flag 2 (0x4L): footerSupportPhone
        flag 3 (0x8L): navFooterTitle
        flag 4 (0x10L): footerSupportEmailOne
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
