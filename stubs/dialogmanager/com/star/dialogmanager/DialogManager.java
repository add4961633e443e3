package com.star.dialogmanager;

import androidx.fragment.app.FragmentManager;

import com.star.dialogmanager.impi.Dialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for com.star.dialogmanager's DialogManager (no public artifact; written from its callers): shows
 * queued dialogs one at a time, the highest priority first and, within a priority, in the order they came.
 * When a dialog of higher priority arrives, the one showing is dismissed as crowded out and queued again,
 * ahead of the others of its priority.
 * show / showDialog show a dialog at once, outside the queue.
 */
public class DialogManager {
    private static final DialogManager INSTANCE = new DialogManager();
    private final List<DialogParam> queue = new ArrayList<>();
    private DialogParam showing;

    public static DialogManager getInstance() {
        return INSTANCE;
    }

    public synchronized void add(DialogParam param) {
        if (param == null || param.getDialog() == null) return;
        enqueue(param, false);
        if (showing != null && param.getPriority().compareTo(showing.getPriority()) > 0) {
            DialogParam crowdedOut = showing;
            showing = null;
            enqueue(crowdedOut, true);
            crowdedOut.getDialog().dismiss(true);
        }
        if (showing == null) showNext();
    }

    public void pushToQueue(DialogParam param) {
        add(param);
    }

    public void show(DialogParam param) {
        if (param == null || param.getDialog() == null || !param.getDialog().isCanShow()) return;
        showNow(param.getDialog(), param.getFragmentManager());
    }

    public void showDialog(DialogParam param) {
        show(param);
    }

    /** ahead: a crowded-out dialog goes back before the others of its priority, as it was shown first. */
    private void enqueue(DialogParam param, boolean ahead) {
        int index = queue.size();
        while (index > 0 && queue.get(index - 1).getPriority().compareTo(param.getPriority()) < (ahead ? 1 : 0)) index--;
        queue.add(index, param);
    }

    private synchronized void showNext() {
        while (showing == null && !queue.isEmpty()) {
            DialogParam next = queue.remove(0);
            Dialog dialog = next.getDialog();
            FragmentManager manager = next.getFragmentManager();
            if (!dialog.isCanShow() || manager == null || manager.isDestroyed()) continue;
            showing = next;
            dialog.setOnDismissListener(isCrowdOut -> onDismissed(next, isCrowdOut));
            if (!showNow(dialog, manager)) showing = null;
        }
    }

    private synchronized void onDismissed(DialogParam param, boolean isCrowdOut) {
        if (showing == param && !isCrowdOut) {
            showing = null;
            showNext();
        }
    }

    private static boolean showNow(Dialog dialog, FragmentManager manager) {
        if (manager == null) return false;
        try {
            dialog.show(manager);
            return true;
        } catch (IllegalStateException e) {
            return false; // the manager has saved its state: the dialog cannot be shown any more
        }
    }
}
