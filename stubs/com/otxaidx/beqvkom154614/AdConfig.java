// Stand-in for the ad SDK, which can't be had here: it takes the settings and keeps none.
package com.otxaidx.beqvkom154614;

public final class AdConfig
{
  public enum AdType
  {
    smartwall
  }

  public enum EulaLanguage
  {
    ENGLISH
  }

  public static void setAppId(int id)
  {
  }

  public static void setApiKey(String key)
  {
  }

  public static void setCachingEnabled(boolean enabled)
  {
  }

  public static void setPlacementId(int id)
  {
  }

  public static void setEulaLanguage(EulaLanguage language)
  {
  }

  public static void setTestMode(boolean enabled)
  {
  }
}
