// Stand-in for the equalizer library's fragment (shortened name c.e.a.c_2): one SeekBar per band of an android.media.audiofx.Equalizer.
package c.e.a;

import android.app.Fragment;
import android.content.Context;
import android.content.res.ColorStateList;
import android.media.audiofx.Equalizer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class c_2 extends Fragment {
    // Accent colour used to tint the band bars.
    public static int r0;

    // Audio session the equalizer is attached to.
    public int q0;

    // Used when the effect reports an empty band level range (Robolectric's effect does): -15..15 dB.
    private static final short FALLBACK_LEVEL_LIMIT = 1500;

    private Equalizer equalizer;

    // Builder holding the audio session id.
    public static class g {
        public int a;
    }

    public static g X() {
        return new g();
    }

    public void S(Bundle arguments) {
        setArguments(arguments);
    }

    // The equalizer behind the bars while the view exists, otherwise null.
    public Equalizer getEqualizer() {
        return equalizer;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);

        try {
            equalizer = new Equalizer(0, q0);
            equalizer.setEnabled(true);
        } catch (RuntimeException e) {
            equalizer = null;
            TextView message = new TextView(context);
            message.setText("Equalizer not available");
            list.addView(message);
            return scroll;
        }

        short[] range = equalizer.getBandLevelRange();
        short minLevel = range[0];
        short maxLevel = range[1];
        if (minLevel >= maxLevel) {
            minLevel = -FALLBACK_LEVEL_LIMIT;
            maxLevel = FALLBACK_LEVEL_LIMIT;
        }
        final short lowest = minLevel;
        // Every band starts flat (0 mB, kept inside the range).
        short flat = (short) Math.max(minLevel, Math.min(maxLevel, 0));
        short bands = equalizer.getNumberOfBands();
        for (short band = 0; band < bands; band++) {
            final short thisBand = band;
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);

            TextView label = new TextView(context);
            label.setText(formatFrequency(equalizer.getCenterFreq(band)));
            row.addView(label, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

            SeekBar bar = new SeekBar(context);
            bar.setMax(maxLevel - minLevel);
            equalizer.setBandLevel(band, flat);
            bar.setProgress(flat - minLevel);
            bar.setProgressTintList(ColorStateList.valueOf(r0));
            bar.setThumbTintList(ColorStateList.valueOf(r0));
            bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (equalizer != null) {
                        equalizer.setBandLevel(thisBand, (short) (progress + lowest));
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            row.addView(bar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));

            list.addView(row);
        }
        return scroll;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (equalizer != null) {
            equalizer.release();
            equalizer = null;
        }
    }

    // Equalizer centre frequencies come in milliHertz; shows "60 Hz" or "3.6 kHz".
    public static String formatFrequency(int milliHertz) {
        int hertz = milliHertz / 1000;
        if (hertz < 1000) {
            return hertz + " Hz";
        }
        float kiloHertz = hertz / 1000f;
        if (kiloHertz == (int) kiloHertz) {
            return (int) kiloHertz + " kHz";
        }
        return String.format(Locale.US, "%.1f kHz", kiloHertz);
    }
}
