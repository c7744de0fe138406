/*
 * The Builder collects the content, the link words, the styling and the listeners, and apply turns
 * them into a SpannableString. apply searches each word left to right and adds one ClickableSpan
 * per occurrence, then sets the result on the text view. Each span reads the colour, underline and
 * bold fields and the listener list from the builder when it is drawn or tapped, so later changes
 * to the builder still reach spans already applied.
 */
package com.jalsafen.studentapp.widget.linktext;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.MovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

/**
 * Makes words of a text clickable: every occurrence of each link word is drawn in the link colour
 * (bold and underlined if asked) and a tap on it hands the word to the OnLinkClickListener.
 */
public final class Linker {

    public interface OnLinkClickListener {
        void onClick(String text);
    }

    /**
     * Not instantiable; everything goes through Builder.
     */
    private Linker() {
    }

    public static final class Builder {
        private String content = "";
        private boolean bold;
        private boolean underline;
        private final List<String> links = new ArrayList<>();
        /**
         * Defaults to 0, which as a colour int is fully transparent, so links are invisible unless
         * a colour is set.
         */
        private int linkColor;
        private final List<OnLinkClickListener> listeners = new ArrayList<>();
        private TextView textView;
        /**
         * Without a movement method such as LinkMovementMethod the text view does not deliver taps
         * to the spans; they are only drawn.
         */
        private MovementMethod movementMethod;

        public Builder content(String content) {
            this.content = content == null ? "" : content;
            return this;
        }

        public Builder bold(boolean bold) {
            this.bold = bold;
            return this;
        }

        public Builder shouldShowUnderLine(boolean underline) {
            this.underline = underline;
            return this;
        }

        public Builder links(List<String> links) {
            // Replaces the words given earlier; null leaves the list empty.
            this.links.clear();
            if (links != null) {
                this.links.addAll(links);
            }
            return this;
        }

        public Builder linkColor(int color) {
            this.linkColor = color;
            return this;
        }

        public Builder addOnLinkClickListener(OnLinkClickListener listener) {
            // Listeners are called in the order they were added, and each gets the tapped word.
            listeners.add(listener);
            return this;
        }

        public Builder textView(TextView textView) {
            this.textView = textView;
            return this;
        }

        public Builder setLinkMovementMethod(MovementMethod movementMethod) {
            this.movementMethod = movementMethod;
            return this;
        }

        /** Puts the text, with its links, into the text view. */
        public void apply() {
            SpannableString text = new SpannableString(content);
            for (final String word : links) {
                // Skipping empty words matters, because indexOf("") finds a match at every
                // position and would stop the search from moving forward.
                if (word == null || word.isEmpty()) {
                    continue;
                }
                // The search is case-sensitive and exact.
                int from = content.indexOf(word);
                while (from >= 0) {
                    text.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            for (OnLinkClickListener listener : listeners) {
                                listener.onClick(word);
                            }
                        }

                        @Override
                        public void updateDrawState(@NonNull TextPaint ds) {
                            ds.setColor(linkColor);
                            ds.setUnderlineText(underline);
                            if (bold) {
                                // Bold replaces the span's typeface with the default bold face,
                                // whatever face the text view uses.
                                ds.setTypeface(Typeface.DEFAULT_BOLD);
                            }
                        }
                    }, from, from + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // The search resumes after the match, so matches never overlap: "aa" in "aaaa"
                    // is linked at 0 and 2.
                    from = content.indexOf(word, from + word.length());
                }
            }
            // Without a text view the spans are built and then dropped.
            if (textView != null) {
                textView.setText(text);
                if (movementMethod != null) {
                    textView.setMovementMethod(movementMethod);
                }
            }
        }
    }
}
