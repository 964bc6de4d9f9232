// Stand-in for the ad SDK, which can't be had here: an empty banner that loads no ad.
package com.otxaidx.beqvkom154614;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
  public AdView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
  }

  public void setBannerType(String type)
  {
  }

  public void setBannerAnimation(String animation)
  {
  }

  public void showMRinInApp(boolean show)
  {
  }

  public void loadAd()
  {
  }
}
