/*
 * Checks under Robolectric, with a plain Application, that resource ids in the app's R class and
 * two library R classes equal fixed numbers, and that two app colours resolve through a Context to
 * packed ARGB values.
 */
package com.tortera.aismapp;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build links the app's resources with the libraries' and keeps the ids of the checked-in R files. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ResourceBuildTest {

    @Test
    public void pinnedIdsKeepTheirValuesAcrossTheAppAndItsModules() {
        // The literal ids must match the generated R fields exactly, so any linking that renumbers
        // these resources fails here.
        assertEquals(2131361825, R.id.ViewBack);
        assertEquals(0x7f060079, R.color.color_743bee);
        assertEquals(2131099775, common.R.color.color_8000FF);
        assertEquals(2131362498, chat.bithouse.kachi.lib.gallery.R.id.img_thumb);
    }

    @Test
    public void resourcesResolveAtRunTime() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals(0xFF743BEE, context.getColor(R.color.color_743bee));
        assertEquals(0x1A999999, context.getColor(R.color.color_999999_10));
    }
}
