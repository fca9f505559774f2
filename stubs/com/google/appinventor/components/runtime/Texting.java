// Stand-in for App Inventor's com.google.appinventor.components.runtime.Texting, written from this
// project's calls: sends Message to PhoneNumber through Android's SmsManager, and fires
// MessageReceived(number, text) for each SMS that arrives while its form lives.
package com.google.appinventor.components.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SmsMessage;

/**
 * SendMessage passes the stored number and text to SmsManager with no sent or delivery intents;
 * the receiver, registered only once onInitialize runs, joins an arriving message's parts in order
 * and takes the sender from the first part.
 */
public class Texting implements Component {
    private final Form form;
    private String phoneNumber = "";
    private String message = "";
    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            SmsMessage[] parts = Telephony.Sms.Intents.getMessagesFromIntent(intent);
            StringBuilder text = new StringBuilder();
            for (SmsMessage part : parts) {
                text.append(part.getMessageBody());
            }
            MessageReceived(parts[0].getOriginatingAddress(), text.toString());
        }
    };

    public Texting(ComponentContainer container) {
        form = container.$form();
    }

    @Override
    public HandlesEventDispatching getDispatchDelegate() {
        return form;
    }

    @Override
    public void onInitialize() {
        form.registerReceiver(receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION), Context.RECEIVER_EXPORTED);
        form.registerForOnDestroy(() -> form.unregisterReceiver(receiver));
    }

    public void PhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void Message(String message) {
        this.message = message;
    }

    public void SendMessage() {
        SmsManager.getDefault().sendTextMessage(phoneNumber, null, message, null, null);
    }

    public void MessageReceived(String number, String messageText) {
        EventDispatcher.dispatchEvent(this, "MessageReceived", number, messageText);
    }
}
