/*
 * The constructor fixes all three values: it takes the Builder's dialog and falls back to
 * fragment, takes fragmentManager and falls back to fm, and turns an unset priority into NORMAL.
 * Each named setter alias writes dialog or fragmentManager, so fragment and fm apply only when
 * those stay null.
 */
package com.star.dialogmanager;

import androidx.fragment.app.FragmentManager;

import com.star.dialogmanager.impi.Dialog;

/**
 * Stand-in for com.star.dialogmanager's DialogParam (no public artifact; written from its callers): a dialog,
 * the fragment manager to show it with, and its priority. The app's callers name the same builder setters
 * in several ways (and the fields too); all of them are kept.
 */
public class DialogParam {
    public enum Priority { LOW, NORMAL, HIGH }

    private final Dialog dialog;
    private final FragmentManager fragmentManager;
    private final Priority priority;

    public DialogParam(Builder builder) {
        dialog = builder.dialog != null ? builder.dialog : builder.fragment;
        fragmentManager = builder.fragmentManager != null ? builder.fragmentManager : builder.fm;
        priority = builder.priority != null ? builder.priority : Priority.NORMAL;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public Priority getPriority() {
        return priority;
    }

    public static class Builder {
        public Dialog dialog;
        public Dialog fragment;
        public FragmentManager fragmentManager;
        public FragmentManager fm;
        Priority priority;

        public Builder setDialog(Dialog dialog) {
            this.dialog = dialog;
            return this;
        }

        public Builder setDialogShow(Dialog dialog) {
            return setDialog(dialog);
        }

        public Builder setGeneralDialog(Dialog dialog) {
            return setDialog(dialog);
        }

        public Builder setContent(Dialog dialog) {
            return setDialog(dialog);
        }

        public Builder addFragmentDialog(Dialog dialog) {
            return setDialog(dialog);
        }

        public Builder dialog(Dialog dialog) {
            return setDialog(dialog);
        }

        public Builder setFragmentManager(FragmentManager manager) {
            fragmentManager = manager;
            return this;
        }

        public Builder setManager(FragmentManager manager) {
            return setFragmentManager(manager);
        }

        public Builder addFragmentManager(FragmentManager manager) {
            return setFragmentManager(manager);
        }

        public Builder fragmentManager(FragmentManager manager) {
            return setFragmentManager(manager);
        }

        public Builder setPriority(Priority priority) {
            this.priority = priority;
            return this;
        }

        public DialogParam build() {
            return new DialogParam(this);
        }
    }
}
