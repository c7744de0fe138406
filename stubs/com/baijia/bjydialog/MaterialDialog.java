// Stand-in for the Baijia dialog library (com.baijia.bjydialog, a Material-Dialogs copy; not
// served): a builder over a plain AlertDialog with title, content, item list, check box and two
// buttons; colours are kept but the platform dialog draws its own.
package com.baijia.bjydialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MaterialDialog {

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    private final AlertDialog dialog;

    MaterialDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public static class Builder {
        protected final Context context;
        private CharSequence title;
        private CharSequence content;
        private CharSequence positiveText;
        private CharSequence negativeText;
        private int positiveColor;
        private int negativeColor;
        private int widgetColor;
        private boolean negativeFocus;
        private boolean canceledOnTouchOutside = true;
        private final List<CharSequence> items = new ArrayList<>();
        private ListCallback itemsCallback;
        private SingleButtonCallback onPositive;
        private SingleButtonCallback onNegative;
        private CharSequence checkBoxPrompt;
        private boolean checkBoxChecked;
        private CompoundButton.OnCheckedChangeListener checkBoxListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder title(int titleRes) {
            return title(context.getText(titleRes));
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder content(int contentRes) {
            return content(context.getText(contentRes));
        }

        public Builder positiveText(CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder positiveText(int textRes) {
            return positiveText(context.getText(textRes));
        }

        public Builder negativeText(CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder negativeText(int textRes) {
            return negativeText(context.getText(textRes));
        }

        public Builder positiveColor(int color) {
            this.positiveColor = color;
            return this;
        }

        public Builder negativeColor(int color) {
            this.negativeColor = color;
            return this;
        }

        public Builder widgetColor(int color) {
            this.widgetColor = color;
            return this;
        }

        public Builder negativeFocus(boolean focus) {
            this.negativeFocus = focus;
            return this;
        }

        public Builder canceledOnTouchOutside(boolean canceled) {
            this.canceledOnTouchOutside = canceled;
            return this;
        }

        public Builder items(Collection<? extends CharSequence> items) {
            this.items.clear();
            this.items.addAll(items);
            return this;
        }

        public Builder items(CharSequence... items) {
            this.items.clear();
            for (CharSequence item : items) this.items.add(item);
            return this;
        }

        public Builder itemsCallback(ListCallback callback) {
            this.itemsCallback = callback;
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public Builder checkBoxPromptRes(int promptRes, boolean isChecked, CompoundButton.OnCheckedChangeListener listener) {
            this.checkBoxPrompt = context.getText(promptRes);
            this.checkBoxChecked = isChecked;
            this.checkBoxListener = listener;
            return this;
        }

        public MaterialDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            if (title != null && title.length() > 0) builder.setTitle(title);
            final MaterialDialog[] holder = new MaterialDialog[1];
            // When items are set, the content text is dropped and only the list shows, whereas
            // Material Dialogs draws the content above the list.
            if (!items.isEmpty()) {
                builder.setItems(items.toArray(new CharSequence[0]), (d, which) -> {
                    // The item view passed to the callback is always null in this stub, unlike
                    // Material Dialogs, which passes the view of the row that was clicked, so
                    // callers here get no view to read.
                    if (itemsCallback != null) itemsCallback.onSelection(holder[0], null, which, items.get(which));
                });
            } else if (content != null) {
                builder.setMessage(content);
            }
            if (checkBoxPrompt != null) {
                CheckBox checkBox = new CheckBox(context);
                checkBox.setText(checkBoxPrompt);
                checkBox.setChecked(checkBoxChecked);
                checkBox.setOnCheckedChangeListener(checkBoxListener);
                builder.setView(checkBox);
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, (d, w) -> {
                    if (onPositive != null) onPositive.onClick(holder[0], DialogAction.POSITIVE);
                });
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, (d, w) -> {
                    if (onNegative != null) onNegative.onClick(holder[0], DialogAction.NEGATIVE);
                });
            }
            AlertDialog alertDialog = builder.create();
            alertDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            holder[0] = new MaterialDialog(alertDialog);
            return holder[0];
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
