// Stand-in for the ad SDK, which can't be had here: its ads start and show nothing.
package com.otxaidx.beqvkom154614;

import android.app.Activity;

public class Main
{
  public Main(Activity activity)
  {
  }

  public void start360BannerAd(Activity activity)
  {
  }

  public void startInterstitialAd(AdConfig.AdType type)
  {
  }

  public void startPushAd()
  {
  }

  public void startIconAd()
  {
  }
}
