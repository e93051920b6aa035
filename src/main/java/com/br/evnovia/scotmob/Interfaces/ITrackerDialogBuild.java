/*
 * Declares four ways to fill a Dialog from a given view: alert, plain, form and simple, each
 * taking the view and, where named, the text for the positive button.
 */
package com.br.evnovia.scotmob.Interfaces;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;

public interface ITrackerDialogBuild {

    public void BuildAlertDialog(LayoutInflater inflater, final Dialog dialog, View view, String messagePositive);

    public void BuildDialog(LayoutInflater inflater, final Dialog dialog, View view);

    public void BuildFormDialog(LayoutInflater inflater, final Dialog dialog, View view, final String[] itens, final int position, String messagePositive);

    public void BuildSimpleDialog(View view, String positiveTexButton);

}
