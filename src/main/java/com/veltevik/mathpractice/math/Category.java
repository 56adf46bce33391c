package com.veltevik.mathpractice.math;

import android.content.Context;

import com.veltevik.mathpractice.utils.RandomNumberGenerator;

/**
 * A practice category: its exercises, its texts and icon, and its stored best time.
 */
public interface Category {

    MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng);

    int getIcon();

    int getCategoryID();

    String getCategoryName(Context ctx);

    String getCategoryDescription(Context ctx);

    int getRequiredCorrectAnswerCount();

    int getInitialQuestionWebViewCount();

    int getInitialAnswerWebViewCount();

    /**
     * Buckets run from 1 to this count.
     */
    int getBucketCount();

    long getOldRecordForCategory(Context ctx);

    void putNewRecordForCategory(Context ctx, long newRecord);

    boolean isRelativelyShort();
}
