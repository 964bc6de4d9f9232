package com.fenrofen.viyoga;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start, not a test: Robolectric opens the app as its launcher would, prints what the screen
 * shows and saves a picture of it to target/screen.png.
 * Run it with: mvn -q test -Dtest=VIYogaLauncher
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class VIYogaLauncher
{
  @Test
  public void launch() throws Exception
  {
    Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
        .getLaunchIntentForPackage("com.fenrofen.viyoga");
    VIYogaActivity activity = Robolectric.buildActivity(VIYogaActivity.class, intent).setup().get();

    TextView topics = activity.findViewById(R.id.button_Topics);
    String body = ((TextView) activity.findViewById(R.id.textView_Body)).getText().toString();
    System.out.println("Topics button: " + topics.getText());
    System.out.println("Body: " + body.substring(0, Math.min(80, body.length())) + "...");

    View screen = activity.getWindow().getDecorView();
    Bitmap picture = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(picture));
    try (FileOutputStream out = new FileOutputStream("target/screen.png"))
    {
      picture.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Picture: target/screen.png");
  }
}
