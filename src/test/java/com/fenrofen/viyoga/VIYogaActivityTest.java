/*
 * Drives the main activity under Robolectric by clicking its forward, back and topics controls,
 * and checks the header, body text and top figure shown for each topic. The topic list is opened
 * by catching the intent the main activity starts and building that list activity from it. Its
 * result is then fed back into the main activity as if the system had returned it. The setup
 * method builds a fresh activity before each test, so click counts always start from topic one.
 */
package com.fenrofen.viyoga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.Menu;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.otxaidx.beqvkom154614.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class VIYogaActivityTest
{
  VIYogaActivity main;

  @Before
  public void start()
  {
    main = Robolectric.setupActivity(VIYogaActivity.class);
  }

  @Test
  public void startShowsTopicOneAndTheBanner()
  {
    assertTopic(1, R.drawable.yoga_page_01_fig_01);
    assertTrue(main.findViewById(R.id.myAdView) instanceof AdView);
  }

  @Test
  public void forwardStepsOnClearsAFigureAndStopsAtTheLast()
  {
    forward(1);
    assertTopic(2, 0);
    forward(4);
    assertTopic(6, R.drawable.yoga_page_04_fig_01);
    pick(45);
    // Row 45 is topic 46, the last of 46 headers, so this forward click must leave it in place.
    forward(1);
    assertTopic(46, 0);
  }

  @Test
  public void backStepsBackAndStopsAtTheFirst()
  {
    forward(7);
    back(1);
    assertTopic(7, R.drawable.yoga_page_04_fig_02);
    // Seven forward clicks reached topic 8 and one back click gave 7; seven more would pass topic
    // 1, so the screen must stop there.
    back(7);
    assertTopic(1, R.drawable.yoga_page_01_fig_01);
  }

  @Test
  public void topicsListsAllHeadersAtTheShownTopic()
  {
    forward(7);
    ListActivity_Topics list = openList();
    assertEquals(46, list.getListAdapter().getCount());
    assertEquals(main.getString(R.string.Header_01), list.getListAdapter().getItem(0));
    assertEquals(main.getString(R.string.Header_46), list.getListAdapter().getItem(45));
    // Topic 8 is shown after seven forward clicks, and its zero-based row is 7.
    assertEquals(7, list.getListView().getFirstVisiblePosition());

    pick(11);
    forward(2);
    back(1);
    // Row 11 shows topic 12, two forward clicks give 14 and one back click gives 13, whose row is
    // 12.
    assertEquals(12, openList().getListView().getFirstVisiblePosition());
  }

  @Test
  public void pickingATopicShowsItAndLeavingChangesNothing()
  {
    pick(12);
    assertTopic(13, R.drawable.yoga_page_06_fig_01);

    ListActivity_Topics list = openList();
    list.onBackPressed();
    handBack(list);
    assertTopic(13, R.drawable.yoga_page_06_fig_01);
  }

  @Test
  public void infoShowsTheInfoText()
  {
    assertMenuDialog(R.id.info, R.string.app_info_text);
  }

  @Test
  public void helpShowsTheHelpText()
  {
    assertMenuDialog(R.id.help, R.string.app_help_text);
  }

  @Test
  public void aWebAddressInATopicIsALink()
  {
    pick(45);
    TextView body = main.findViewById(R.id.textView_Body);
    URLSpan[] links = ((Spanned) body.getText()).getSpans(0, body.length(), URLSpan.class);
    assertEquals("https://www.nccih.nih.gov", links[0].getURL());
  }

  private void assertTopic(int topic, int figure)
  {
    // Pads for example 7 to "07", so resources named Header_07 and Text_07 are looked up by name.
    String number = String.format("%02d", topic);
    TextView body = main.findViewById(R.id.textView_Body);
    TextView topics = main.findViewById(R.id.button_Topics);
    assertEquals(main.getString(main.getResources().getIdentifier("Header_" + number, "string", main.getPackageName())),
                 topics.getText().toString());
    assertEquals(main.getString(main.getResources().getIdentifier("Text_" + number, "string", main.getPackageName())),
                 body.getText().toString());
    // Index 1 is the drawable above the text, and a figure of 0 means none is expected.
    Drawable shown = body.getCompoundDrawables()[1];
    if (figure == 0)
    {
      assertNull(shown);
    }
    else
    {
      assertEquals(figure, shadowOf(shown).getCreatedFromResId());
    }
  }

  private void forward(int times)
  {
    for (int i = 0; i < times; i++)
    {
      main.findViewById(R.id.imageButton_Forward).performClick();
    }
  }

  private void back(int times)
  {
    for (int i = 0; i < times; i++)
    {
      main.findViewById(R.id.imageButton_Back).performClick();
    }
  }

  private ListActivity_Topics openList()
  {
    main.findViewById(R.id.button_Topics).performClick();
    // Robolectric records this intent instead of starting the activity, which is why the list is
    // built by hand below.
    Intent intent = shadowOf(main).getNextStartedActivity();
    assertEquals(ListActivity_Topics.class.getName(), intent.getComponent().getClassName());
    ListActivity_Topics list = Robolectric.buildActivity(ListActivity_Topics.class, intent).setup().get();
    // Runs work posted to the main thread, such as scrolling, before the caller checks the list.
    shadowOf(Looper.getMainLooper()).idle();
    return list;
  }

  private void pick(int row)
  {
    ListActivity_Topics list = openList();
    // Rows are zero-based, so row n shows topic n plus one; the row also serves as the item id.
    list.getListView().performItemClick(null, row, row);
    assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    handBack(list);
  }

  private void handBack(ListActivity_Topics list)
  {
    assertTrue(list.isFinishing());
    // Hands the list's result code and data to the main activity as if the finished list had
    // returned them.
    shadowOf(main).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
  }

  private void assertMenuDialog(int item, int text)
  {
    // The popup serves only as a source of an empty menu for the activity to fill.
    Menu menu = new PopupMenu(main, null).getMenu();
    main.onCreateOptionsMenu(menu);
    assertTrue(main.onOptionsItemSelected(menu.findItem(item)));
    AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    assertEquals(main.getString(text), shadowOf(dialog).getMessage().toString());
    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // Lets the dismissal posted by the button click run before checking that the dialog is hidden.
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(dialog.isShowing());
  }
}
