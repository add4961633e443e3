/*
 * Maps data-binding layout IDs and view tags to generated binding classes for this module, and
 * pulls in the base adapters mapper as a dependency. A layout ID is first turned into a local
 * index through layoutIds. The root view's tag must then match the expected string before a
 * binding is created. The nested lookup classes back the BR-name and tag-to-layout queries.
 */
package common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import common.databinding.DialogBaseConfirmBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a layout resource ID to a local index starting at 1. SparseIntArray.get returns 0 for
     * missing keys, which is why callers test for a value above 0.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(1);

    static {
        layoutIds.put(R.layout.dialog_base_confirm, 1);
    }

    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // The list holds a single dependency mapper.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<DataBinderMapper>(1);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public final String convertBrIdToString(int localizedId) {
        // Only BR ID 0 is registered, as "_all"; SparseArray.get returns null for any other ID.
        return InnerBrLookup.brNames.get(localizedId);
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: an unregistered layout ID gives 0, the if is skipped and the method returns
        // null without touching the view.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    // Only the exact tag "layout/dialog_base_confirm_0" creates the binding; any
                    // other non-null tag throws, so a stale or renamed layout fails loudly.
                    if("layout/dialog_base_confirm_0".equals(tag)) {
                        return new DialogBaseConfirmBindingImpl(view, bindingComponent);
                    }
                    throw new IllegalArgumentException("The tag for dialog_base_confirm is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Null or empty arrays return null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // With no switch after the tag check, every call reaches the final return null. A
        // registered layout whose first view is untagged still throws.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public final int getLayoutId(String tag) {
        // Null and unknown tags both give 0. "layout/dialog_base_confirm_0" gives
        // R.layout.dialog_base_confirm.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.layoutIdsByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Backs convertBrIdToString with a BR-ID-to-name table filled once when the class loads.
     */
    public static abstract class InnerBrLookup {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static
        {
            brNames.put(0, "_all");
        }
    }

    /**
     * Backs getLayoutId with a tag-to-layout table holding one entry, filled when the class loads.
     */
    public static abstract class InnerLayoutIdLookup {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(1);

        static
        {
            layoutIdsByTag.put("layout/dialog_base_confirm_0", R.layout.dialog_base_confirm);
        }
    }
}
