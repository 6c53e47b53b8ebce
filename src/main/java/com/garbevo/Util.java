/*
 * Static helpers that send a piece of text out of the app through Android intents: to a chosen
 * social or messaging app, to an email client, to any share target, or onto the clipboard. Each
 * text-sharing method appends the string resource shareBy to the caller's text before handing it
 * over. Every launch sets FLAG_ACTIVITY_NEW_TASK, so a non-Activity context can be passed in. Only
 * the Facebook, Twitter and WhatsApp helpers catch failures; the others let any exception from
 * startActivity reach the caller.
 */
package com.garbevo;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.text.ClipboardManager;
import android.widget.Toast;

import com.talnodex.photoparshayari.R;

import java.util.List;

public class Util {
      public static void facebookShare(Context ctx,String shareText){
           try{
                String s = shareText.replace(";", shareText);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, s + ctx.getResources().getString(R.string.shareBy));
                sendIntent.setType("text/plain");
                // Scans every installed application and pins the intent to the last one whose
                // lower-cased package name starts with "com.facebook". If none matches, the intent
                // is left without a package.
                List<ApplicationInfo> list = ctx.getPackageManager().getInstalledApplications(0);
                for (ApplicationInfo appinfo : list) {
                if (appinfo.packageName.toLowerCase().startsWith("com.facebook")) {
                sendIntent.setPackage(appinfo.packageName);
                }
                }
               // NEW_TASK is required when ctx is not an Activity, such as an application context;
               // without it, startActivity from such a context fails.
               sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(sendIntent);
                } catch (Exception e) {
                // Any exception, including the one thrown when no installed app can take the
                // intent, ends here, so the user gets a toast instead of a crash.
                Toast.makeText(ctx.getApplicationContext(), "Facebook App not Installed", Toast.LENGTH_LONG).show();
                        }
           }
      public static void twitterShare(Context ctx,String shareText){
           try {
                String s = shareText.replace(";", shareText);
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, s + ctx.getResources().getString(R.string.shareBy));
                sendIntent.setType("text/plain");
                // Fixing the package means the send fails, and falls into the catch below, when
                // that app is not installed, rather than offering other apps.
                sendIntent.setPackage("com.twitter.android");
               sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ctx.startActivity(sendIntent);
                } catch (Exception e) {
              Toast.makeText(ctx.getApplicationContext(), "Twitter App not Installed", Toast.LENGTH_LONG).show();
                         }
                }
    /**
     * Sends the text unchanged to WhatsApp, with only the shareBy suffix added, and shows a toast
     * if the launch throws.
     */
    public static void whatsuppShare(Context ctx,String shareText){
        try {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText + ctx.getResources().getString(R.string.shareBy));
            sendIntent.setType("text/plain");
            sendIntent.setPackage("com.whatsapp");
            sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(sendIntent);
        } catch (Exception e) {
            Toast.makeText(ctx.getApplicationContext(), "WhatsApp not Installed", Toast.LENGTH_LONG).show();
        }
    }
    public static void textMail(Context ctx,String shareText){

        Intent email = new Intent(android.content.Intent.ACTION_SEND);

        email.putExtra(Intent.EXTRA_TEXT, shareText + ctx.getResources().getString(R.string.shareBy));
        email.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The message/rfc822 type narrows the chooser to apps that declare they handle email;
        // nothing here catches a failure to find one.
        email.setType("message/rfc822");
        Intent new_intent = Intent.createChooser(email, "Select Email Client");
        new_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(new_intent);

    }

    /**
     * Opens an email chooser with a fixed recipient, the subject "Feedback Us" and an empty body;
     * it takes no text from the caller.
     */
    public static void appMail(Context ctx){
        Intent email = new Intent(android.content.Intent.ACTION_SEND);
        email.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
        email.putExtra(android.content.Intent.EXTRA_SUBJECT, "Feedback Us");
        email.putExtra(android.content.Intent.EXTRA_TEXT, "");
        email.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        email.setType("message/rfc822");
        Intent new_intent = Intent.createChooser(email, "Select Email Client");
        new_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(new_intent);
    }

    public static void appShare(Context ctx){

        String strpackage = ctx.getPackageName();
         String shareBody = "Install this cool application: ";
         // The store link is built from this app's own package name, so it always points at
         // whichever package is running.
         String link = "https://play.google.com/store/apps/details?id=" + strpackage;
         Intent sharingIntent = new Intent(Intent.ACTION_SEND);
         sharingIntent.setType("text/plain");
         sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody + " " + link);
         Intent new_intent = Intent.createChooser(sharingIntent, "Share it...");
         new_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         ctx.startActivity(new_intent);
    }

    /**
     * Unlike the app-specific helpers, this wraps the intent in a chooser, so the user picks any
     * app that accepts plain text.
     */
    public static void textShare(Context ctx,String shareText){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        String shareBody = shareText+ctx.getResources().getString(R.string.shareBy);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        Intent new_intent = Intent.createChooser(sharingIntent, "Share it...");
        new_intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(new_intent);
    }

  public static void textCopy(Context ctx,String txt){

      // Below Honeycomb only the older android.text.ClipboardManager exists, so the copy takes a
      // separate path for each API level.
      if(Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB){
          ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
          clipboard.setText(txt+ctx.getResources().getString(R.string.shareBy));
      }else{
          android.content.ClipboardManager clipboard=(android.content.ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
          ClipData clip=ClipData.newPlainText("Copied Text",txt+ctx.getResources().getString(R.string.shareBy));
          clipboard.setPrimaryClip(clip);
      }
      // The confirmation dialog needs a context that can show a window, such as an Activity; the
      // OK listener does nothing because the button closes the dialog by itself.
      AlertDialog.Builder alertDialog = new AlertDialog.Builder(ctx);
      alertDialog.setTitle("Message copied...");
      alertDialog.setMessage("This Message has been copied to clipboard.\nPlease use Long Press to paste it any where you want.\nExample:Go to your facebook wall LongPress to paste this message in your wall and share it.");
      alertDialog.setNegativeButton("OK",new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {

          }
      });
      alertDialog.show();
  }

}
