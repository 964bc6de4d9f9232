/*
 * Runs the main reading screen: it shows one topic at a time, with the title on the topics button
 * and body text with an optional figure, and starts ads when created. The current topic is held as
 * a header string id, a text id and an index that move together, two ids per step, between
 * Header_01 and lastHeaderId. Back and forward step through topics. The topics button opens
 * ListActivity_Topics with every title and the current index, and onActivityResult jumps to the
 * picked position. The options menu shows info or help text in a dialog.
 */
package com.fenrofen.viyoga;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.util.Linkify;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.otxaidx.beqvkom154614.AdConfig;
import com.otxaidx.beqvkom154614.AdConfig.AdType;
import com.otxaidx.beqvkom154614.AdConfig.EulaLanguage;
import com.otxaidx.beqvkom154614.AdView;
import com.otxaidx.beqvkom154614.Main;

import java.util.ArrayList;

public class VIYogaActivity extends Activity implements View.OnClickListener
{

  /**
   * Request code for the topics list; it is passed to startActivityForResult but not compared when
   * the result comes back.
   */
  private static final int IDM_LIST_TOPICS = 101;
  private Main adMain;
  /**
   * Header id of the last topic; forward stepping stops here and the topics list ends here.
   */
  int lastHeaderId;
  /**
   * Zero-based position of the current topic, kept equal to the number of two-id steps from
   * Header_01 so that it matches the row in the topics list.
   */
  int currentIndex;
  /**
   * String id of the current topic's title, always changed together with textId and currentIndex.
   */
  int headerId;
  int textId;
  ImageButton backButton;
  ImageButton forwardButton;
  Button topicsButton;
  TextView bodyView;
  /**
   * Titles sent to the topics list, rebuilt each time that list is opened.
   */
  ArrayList topicNames;

  // Shows the figure belonging to the current topic above the body text, if it has one.
  private void updateImage()
  {
    // Matching is by exact header id, so only listed headers get a figure; for example Header_02
    // to Header_05 fall through to the final else.
    if (headerId == R.string.Header_01)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_01_fig_01, 0, 0);
    }
    else
    if (headerId == R.string.Header_06)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_04_fig_01, 0, 0);
    }
    else
    if (headerId == R.string.Header_07)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_04_fig_02, 0, 0);
    }
    else
    if (headerId == R.string.Header_08)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_04_fig_03, 0, 0);
    }
    else
    if (headerId == R.string.Header_09)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_04_fig_04, 0, 0);
    }
    else
    if (headerId == R.string.Header_10)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_05_fig_01, 0, 0);
    }
    else
    if (headerId == R.string.Header_11)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_05_fig_02, 0, 0);
    }
    else
    if (headerId == R.string.Header_13)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_06_fig_01, 0, 0);
    }
    else
    if (headerId == R.string.Header_14)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_06_fig_02, 0, 0);
    }
    else
    if (headerId == R.string.Header_15)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_06_fig_03, 0, 0);
    }
    else
    if (headerId == R.string.Header_16)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_06_fig_04, 0, 0);
    }
    else
    if (headerId == R.string.Header_17)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_06_fig_05, 0, 0);
    }
    else
    if (headerId == R.string.Header_18)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_06_fig_06, 0, 0);
    }
    else
    if (headerId == R.string.Header_19)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_07_fig_01, 0, 0);
    }
    else
    if (headerId == R.string.Header_20)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_07_fig_02, 0, 0);
    }
    else
    if (headerId == R.string.Header_21)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_07_fig_03, 0, 0);
    }
    else
    if (headerId == R.string.Header_22)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_07_fig_04, 0, 0);
    }
    else
    if (headerId == R.string.Header_25)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_09_fig_01, 0, 0);
    }
    else
    if (headerId == R.string.Header_26)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_09_fig_02, 0, 0);
    }
    else
    if (headerId == R.string.Header_27)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_09_fig_03, 0, 0);
    }
    else
    if (headerId == R.string.Header_28)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_09_fig_04, 0, 0);
    }
    else
    if (headerId == R.string.Header_29)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_09_fig_05, 0, 0);
    }
    else
    if (headerId == R.string.Header_30)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_09_fig_06, 0, 0);
    }
    else
    if (headerId == R.string.Header_32)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_11_fig_01, 0, 0);
    }
    else
    if (headerId == R.string.Header_33)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_11_fig_02, 0, 0);
    }
    else
    if (headerId == R.string.Header_34)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_11_fig_03, 0, 0);
    }
    else
    if (headerId == R.string.Header_35)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_11_fig_04, 0, 0);
    }
    else
    if (headerId == R.string.Header_36)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_11_fig_05, 0, 0);
    }
    else
    if (headerId == R.string.Header_39)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_14_fig_01, 0, 0);
    }
    else
    if (headerId == R.string.Header_40)
    {
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_14_fig_02, 0, 0);
    }
    else
    {
      // Clears any figure left from the previous topic, so stepping from Header_01 to Header_02
      // removes the first figure.
      bodyView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data)
  {
    super.onActivityResult(requestCode, resultCode, data);
    // Any OK result is read as a pick from the topics list, the only activity started for a result
    // here; a cancelled list leaves the current topic unchanged.
    if(resultCode == RESULT_OK)
    {
      // Picking the fourth row gives position 3, so headerId becomes Header_01 + 6 and textId
      // becomes Text_01 + 6.
      int topicIndex = data.getExtras().getInt("position");

      // Header and text strings alternate in the resources, so each topic is two ids apart.
      headerId = R.string.Header_01 + (topicIndex * 2);
      textId = R.string.Text_01 + (topicIndex * 2);

      bodyView.setText(textId);
      topicsButton.setText(headerId);

      // Keeps the index in step with the ids so the next opening of the list scrolls to the chosen
      // topic.
      currentIndex = topicIndex;

      updateImage();
    }
  }

  @Override
  public void onClick(View view)
  {
    // Back and forward change the ids and break to the shared redraw at the end; at either end of
    // the range, and for the topics button, the method returns before redrawing.
    switch (view.getId())
    {
      case R.id.imageButton_Back:
        // At the first topic nothing changes, so Back never moves below Header_01.
        if(headerId != R.string.Header_01)
        {
          headerId -= 2;
          textId -= 2;
          currentIndex--;
          updateImage();
          break;
        }
        else
        {
          return;
        }

      case R.id.imageButton_Forward:
        // At the last topic nothing changes, so Forward never moves past lastHeaderId.
        if(headerId != lastHeaderId)
        {
          headerId += 2;
          textId += 2;
          currentIndex++;
          updateImage();
          break;
        }
        else
        {
          return;
        }

      case R.id.button_Topics:
        Intent intent = new Intent();
        intent.setClass(this, ListActivity_Topics.class);
        // Cleared first because the same list is reused; otherwise each opening would append
        // another copy of every title.
        topicNames.clear();
        // Steps two ids at a time so that only header strings are collected, from Header_01 to
        // lastHeaderId inclusive.
        for (int i = R.string.Header_01; i <= lastHeaderId; i = i + 2)
        {
          topicNames.add(getString(i));
        }
        intent.putStringArrayListExtra("ArrayList_TopicNames", topicNames);
        // Lets the list scroll to the topic now on screen.
        intent.putExtra("iPosition_Last", currentIndex);
        startActivityForResult(intent, IDM_LIST_TOPICS);
        return;

      default:
        return;
    }

    // Reached only from Back or Forward after a move, to show the new text and title.
    bodyView.setText(textId);
    topicsButton.setText(headerId);
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);

    //some ad-set starter config stuff
    AdConfig.setAppId(12345);
    AdConfig.setApiKey("YOUR_API_KEY");
    AdConfig.setCachingEnabled(true);
    AdConfig.setPlacementId(0);
    AdConfig.setEulaLanguage(EulaLanguage.ENGLISH);

    //test mode off
    AdConfig.setTestMode(false);

    //get main.xml for ContentView.
    setContentView(R.layout.main);
    //start the ad SDK main object.
    adMain = new Main(this);

    //set ad-set banner ad start here
    adMain.start360BannerAd(this);
    //set ad-set interstitial ad start here
    
    adMain.startInterstitialAd(AdType.smartwall);
    

    //set ad-set push ad start here.
    adMain.startPushAd();

    //set ad-set icon ad start here.
    adMain.startIconAd();
  


    // Navigation starts at the first topic with index 0; with header and text ids alternating,
    // Header_46 gives 46 topics, indices 0 to 45.
    lastHeaderId = R.string.Header_46;
    currentIndex = 0;
    headerId = R.string.Header_01;
    textId = R.string.Text_01;

    backButton = this.findViewById(R.id.imageButton_Back);
    topicsButton = this.findViewById(R.id.button_Topics);
    forwardButton = this.findViewById(R.id.imageButton_Forward);
    bodyView = this.findViewById(R.id.textView_Body);

    // A clickable body plus the web-URL link mask turn web addresses in the topic text into
    // tappable links.
    bodyView.setClickable(true);
    bodyView.setAutoLinkMask(Linkify.WEB_URLS);


    backButton.setOnClickListener(this);
    topicsButton.setOnClickListener(this);
    forwardButton.setOnClickListener(this);

    topicsButton.setText(headerId);
    bodyView.setText(textId);

    // Created once here and refilled in onClick each time the topics list is opened.
    topicNames = new ArrayList();

    // Sets the first topic's figure directly, the same one updateImage picks for Header_01.
    bodyView.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.yoga_page_01_fig_01, 0, 0);

    // Set the view for the inapp ad
    AdView adView = findViewById(R.id.myAdView);
    // Set the type of banner
    adView.setBannerType("inappad");
    // Set the animation
    adView.setBannerAnimation("fade");
    adView.showMRinInApp(false);
    // Start loading the ad
    adView.loadAd();
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu)
  {
    // Returning true lets the inflated menu be shown.
    getMenuInflater().inflate(R.menu.menu_viyoga, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    String message;
    // Only the info and help items build a message; any other item goes to the superclass handler.
    switch (item.getItemId())
    {
      case R.id.info:
        message = getString(R.string.app_info_text);
        break;
      case R.id.help:
        message = getString(R.string.app_help_text);
        break;
      default:
        return super.onOptionsItemSelected(item);
    }
    AlertDialog.Builder builder = new AlertDialog.Builder(this);

    // The dialog cannot be cancelled by other means, so it closes only through OK, whose listener
    // cancels it.
    builder.setMessage(message).setCancelable(false)
           .setPositiveButton("OK", new MessageDialogListener(this));
    AlertDialog alert = builder.create();
    alert.show();
    return true;
  }
}
