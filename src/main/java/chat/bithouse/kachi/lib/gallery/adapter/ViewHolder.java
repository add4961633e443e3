/*
 * Abstract holder around one itemView; subclasses implement bind, and getContext needs itemView
 * set first.
 */
package chat.bithouse.kachi.lib.gallery.adapter;

import android.content.Context;
import android.view.View;

public abstract class ViewHolder {
    public View itemView;

    public abstract void bind();

    public final Context getContext() {
        return this.itemView.getContext();
    }
}
