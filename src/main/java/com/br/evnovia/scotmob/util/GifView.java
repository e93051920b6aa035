/*
 * Custom View that plays one animated GIF raw resource in a loop. init decodes it into a Movie and
 * caches its size and length, and onMeasure sizes the view to exactly that size. onDraw picks the
 * frame from elapsed uptime and at once schedules the next draw.
 */
package com.br.evnovia.scotmob.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.jalravia.tecnica.its_android.R;

import java.io.IOException;
import java.io.InputStream;

public class GifView extends View {

    private Movie gifMovie;
    private int movieWidth, movieHeight;
    private long movieDuration;
    private long mMovieStart;
    private InputStream gifInputStream;

    public GifView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    public GifView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GifView(Context context) {
        super(context);
        init(context);
    }


    private void init(Context context) {
        setFocusable(true);

        gifInputStream = context.getResources().openRawResource(R.drawable.tracker_ani_1);
        gifMovie = Movie.decodeStream(gifInputStream);
        try {
            gifInputStream.close();
        } catch (IOException ignored) {
            // The movie is already decoded; nothing more to do.
        }
        movieWidth = gifMovie.width();
        movieHeight = gifMovie.height();
        movieDuration = gifMovie.duration();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's measure specs are not consulted; the view requests the movie's own pixel
        // size.
        setMeasuredDimension(movieWidth, movieHeight);
    }


    public int getMovieWidth() {
        return movieWidth;
    }


    public int getMovieHeight() {
        return movieHeight;
    }


    public long getMovieDuration() {
        return movieDuration;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        long now = SystemClock.uptimeMillis();

        if (mMovieStart == 0) { // first time
            mMovieStart = now;
        }

        if (gifMovie != null) {
            int dur = gifMovie.duration();
            // A zero duration would make the modulo below throw ArithmeticException, so a 1000 ms
            // period is used instead.
            if (dur == 0) {
                dur = 1000;
            }

            // Elapsed time is wrapped to the loop length. With dur 1500 and 4000 ms since the
            // start, relTime is 1000.
            int relTime = (int) ((now - mMovieStart) % dur);

            gifMovie.setTime(relTime);

            gifMovie.draw(canvas, 0, 0);
            // Invalidating on every draw keeps the frames advancing without a separate timer.
            invalidate();
        }

    }
}
