package app.destination;

import android.app.Dialog;

/**
 * The part of the app's DestinationModel that ActionClickListener2 reads: the dialog it holds
 * (destination.DestinationModel is the class that is built).
 */
public class DestinationModel {
    public Dialog dialog;
}
