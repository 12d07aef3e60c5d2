/*
 * Robolectric tests that check the generated resource class against the app's resources: string
 * lookup with and without a format argument, a color, each id's name, use of an id as a view tag
 * key, and a dialog style.
 */
package com.google.accompanist.drawablepainter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 34)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class RTest {
  private final Context context = RuntimeEnvironment.getApplication();

  @Test
  public void strings() {
    assertEquals("Close drawer", context.getString(R.string.close_drawer));
    // The argument 50 fills the template's placeholder, so the result is "50 percent".
    assertEquals("50 percent", context.getString(R.string.template_percent, 50));
  }

  @Test
  public void colors() {
    assertEquals(0xFF808080, context.getColor(R.color.vector_tint_theme_color));
  }

  @Test
  public void everyIdResolvesToItsOwnName() throws Exception {
    for (Class<?> type : R.class.getDeclaredClasses()) {
      // getFields yields public fields, and getInt(null) reads each as a static int id.
      for (Field field : type.getFields()) {
        // For example, field close_drawer in the nested class string must resolve to
        // "<package>:string/close_drawer".
        assertEquals(R.class.getPackageName() + ":" + type.getSimpleName() + "/" + field.getName(),
            context.getResources().getResourceName(field.getInt(null)));
      }
    }
    View view = new View(context);
    view.setTag(R.id.wrapped_composition_tag, "tag");
    assertEquals("tag", view.getTag(R.id.wrapped_composition_tag));
  }

  @Test
  public void dialogStyleOpensAsDialogWindow() {
    Dialog dialog = new Dialog(context, R.style.DialogWindowTheme);
    dialog.show();
    assertTrue(dialog.isShowing());
    // isFloating reflects the window's floating setting from the dialog theme.
    assertTrue(dialog.getWindow().isFloating());
  }
}
