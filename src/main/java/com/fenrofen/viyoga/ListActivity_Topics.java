/*
 * Shows the topic titles passed in by the caller as a tappable list and returns the tapped row's
 * position to the caller as the activity result.
 */
package com.fenrofen.viyoga;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class ListActivity_Topics extends ListActivity
{

  ArrayList topicNames;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.list_topics);

    Bundle extras = getIntent().getExtras();

    topicNames = extras.getStringArrayList("ArrayList_TopicNames");

    this.setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, topicNames));
    
    // Scrolls to the caller's current topic index so the list opens near the topic already on
    // screen.
    setSelection(extras.getInt("iPosition_Last"));
  }

  @Override
  public void onListItemClick(ListView listView, View view, int position, long id)
  {
    Intent returnIntent = new Intent();
    // The row position equals the topic index because the titles arrive in the caller's topic
    // order.
    returnIntent.putExtra("position", position);
    setResult(RESULT_OK, returnIntent);
    finish();
  }

}
