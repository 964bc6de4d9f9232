/*
 * Closes the dialog it is attached to when its button is pressed, as the options-menu dialogs' OK
 * button.
 */
package com.fenrofen.viyoga;

import android.content.DialogInterface;

final class MessageDialogListener implements DialogInterface.OnClickListener
{
  final VIYogaActivity activity;

  MessageDialogListener(VIYogaActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onClick(DialogInterface dialog, int id)
  {
    dialog.cancel();
  }
}
