/*
 * Defines the ten practice categories, each built with an ID, name and description string
 * resources, a bucket count, and keys for its time record, achievement and leaderboard. Every
 * constant overrides generateMathExercise to turn a bucket number into an exercise: the simple
 * constants pass true for one-digit operands, the advanced ones false, and the two mix constants
 * pick the exercise type from the bucket. Shared methods read the stored fields, and best times
 * live in shared preferences under timeKey. getArithmeticCategoryByID reverses the IDs given in
 * the constructors, so both lists must change together.
 */
package com.veltevik.arithmeticpractice.math;

import android.content.Context;

import com.veltevik.arithmeticpractice.R;
import com.veltevik.mathpractice.math.Category;
import com.veltevik.mathpractice.math.MathExercise;
import com.veltevik.mathpractice.utils.MiscMethods;
import com.veltevik.mathpractice.utils.RandomNumberGenerator;

/**
 * {@link Category}s for {@code ArithmeticPractice}
 */
public enum ArithmeticCategory implements Category {
    /*
    Constructor arguments:
    - category ID
    - string identifier for category name
    - string identifier for category description
    - number of buckets
    - key for time record
    - key for achievement
    - key for leaderboard
     */
    SIMPLE_ADDITION(3010, R.string.category_name_easy_addition, R.string
            .category_description_easy_addition, 10, "t1", "a1", "l1") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            // The bucket is passed straight to the exercise, which uses it to fix the first
            // operand; true selects one-digit operands.
            return new NaturalAddition(bucket, true);
        }

        @Override
        public int getIcon() {
            return R.drawable.av_plus;
        }
    },
    SIMPLE_SUBTRACTION(3020, R.string.category_name_easy_subtraction, R.string
            .category_description_easy_subtraction, 10, "t2", "a2", "l2") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            return new NaturalSubtraction(bucket, true);
        }

        @Override
        public int getIcon() {
            return R.drawable.av_minus;
        }
    },
    SIMPLE_MULTIPLICATION(3030, R.string.category_name_easy_multiplication, R.string
            .category_description_easy_multiplication, 10, "t3", "a3", "l3") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            return new Multiplication(bucket, true);
        }

        @Override
        public int getIcon() {
            return R.drawable.av_multiplication;
        }
    },
    SIMPLE_DIVISION(3040, R.string.category_name_easy_division, R.string
            .category_description_easy_division, 10, "t4", "a4", "l4") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            return new Division(bucket, true);
        }

        @Override
        public int getIcon() {
            return R.drawable.av_division;
        }
    },
    SIMPLE_MIX(3050, R.string.category_name_simple_mix, R.string
            .category_description_simple_mix, 4, "t5", "a5", "l5") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            // Buckets 1 to 4 give addition, subtraction, multiplication and division in that
            // order, matching this constant's bucket count of 4; each exercise also receives its
            // bucket number, so NaturalAddition here always gets bucket 1.
            switch (bucket) {
                case 1:
                    return new NaturalAddition(bucket, true);
                case 2:
                    return new NaturalSubtraction(bucket, true);
                case 3:
                    return new Multiplication(bucket, true);
                case 4:
                    return new Division(bucket, true);
                default:
                    throw new IllegalArgumentException("Unexpected " + bucket);
            }
        }

        @Override
        public int getRequiredCorrectAnswerCount() {
            // Mix categories need 30 correct answers instead of the default 10.
            return 30;
        }
    },
    ADVANCED_ADDITION(3060, R.string.category_name_advanced_addition, R.string
            .category_description_advanced_addition, 10, "t6", "a6", "l6") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            return new NaturalAddition(bucket, false);
        }

        @Override
        public int getIcon() {
            return R.drawable.av_plus;
        }
    },
    ADVANCED_SUBTRACTION(3070, R.string.category_name_advanced_subtraction, R.string
            .category_description_advanced_subtraction, 10, "t7", "a7", "l7") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            return new NaturalSubtraction(bucket, false);
        }

        @Override
        public int getIcon() {
            return R.drawable.av_minus;
        }
    },
    ADVANCED_MULTIPLICATION(3080, R.string.category_name_advanced_multiplication, R.string
            .category_description_advanced_multiplication, 10, "t8", "a8", "l8") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            return new Multiplication(bucket, false);
        }

        @Override
        public int getIcon() {
            return R.drawable.av_multiplication;
        }
    },
    ADVANCED_DIVISION(3090, R.string.category_name_advanced_division, R.string
            .category_description_advanced_division, 10, "t9", "a9", "l9") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            return new Division(bucket, false);
        }

        @Override
        public int getIcon() {
            return R.drawable.av_division;
        }
    },
    MEGA_MIX(3100, R.string.category_name_mega_mix, R.string
            .category_description_mega_mix, 24,
             "t10", "a10", "l10") {
        @Override
        public MathExercise generateMathExercise(int bucket, RandomNumberGenerator rng) {
            // Buckets above 4 index ExpressionMode.values() from its first entry: bucket 5 gives
            // the first mode, bucket 6 the second, up to bucket 4 + ExpressionMode.size. Buckets 1
            // to 4 fall through to the four basic operations with two-digit operands, and any
            // other value throws.
            if (bucket > 4 && bucket <= 4 + ExpressionWithTwoOperators.ExpressionMode.size) {
                ExpressionWithTwoOperators.ExpressionMode mode =
                        ExpressionWithTwoOperators.ExpressionMode.values()[bucket - 5];
                return new ExpressionWithTwoOperators(mode);
            } else {
                switch (bucket) {
                    case 1:
                        return new NaturalAddition(bucket, false);
                    case 2:
                        return new NaturalSubtraction(bucket, false);
                    case 3:
                        return new Multiplication(bucket, false);
                    case 4:
                        return new Division(bucket, false);
                    default:
                        throw new IllegalArgumentException("Unexpected " + bucket);
                }
            }
        }

        @Override
        public int getRequiredCorrectAnswerCount() {
            return 30;
        }
    };

    /**
     * Key for time records in {@code SharedPreferences}
     */
    public String timeKey;
    public String achievementKey;
    public String leaderboardKey;
    /**
     * Must equal the value that getArithmeticCategoryByID maps back to this constant, or an ID
     * round trip fails.
     */
    private int id;
    private int nameResourceIdentifier;
    private int descriptionResourceIdentifier;
    /**
     * Returned by getBucketCount; the switches in generateMathExercise number buckets from 1.
     */
    private int bucketCount;

    ArithmeticCategory(int id, int nameResourceIdentifier, int descriptionResourceIdentifier, int
            bucketCount, String timeKey, String achievementKey, String leaderboardKey) {
        this.id = id;
        this.nameResourceIdentifier = nameResourceIdentifier;
        this.descriptionResourceIdentifier = descriptionResourceIdentifier;
        this.bucketCount = bucketCount;
        this.timeKey = timeKey;
        this.achievementKey = achievementKey;
        this.leaderboardKey = leaderboardKey;
    }

    @Override
    public int getCategoryID() {
        return id;
    }

    public static Category getArithmeticCategoryByID(int categoryID) {
        // Hard-coded inverse of the constructor IDs; an unknown ID throws rather than returning
        // null.
        switch (categoryID) {
            case 3010:
                return SIMPLE_ADDITION;
            case 3020:
                return SIMPLE_SUBTRACTION;
            case 3030:
                return SIMPLE_MULTIPLICATION;
            case 3040:
                return SIMPLE_DIVISION;
            case 3050:
                return SIMPLE_MIX;
            case 3060:
                return ADVANCED_ADDITION;
            case 3070:
                return ADVANCED_SUBTRACTION;
            case 3080:
                return ADVANCED_MULTIPLICATION;
            case 3090:
                return ADVANCED_DIVISION;
            case 3100:
                return MEGA_MIX;
            default:
                throw new IllegalArgumentException("Unexpected ID: " + categoryID);
        }
    }

    @Override
    public String getCategoryName(Context ctx) {
        // Resolving through the Context's resources gives the name in the device's current locale.
        return ctx.getResources().getString(nameResourceIdentifier);
    }

    @Override
    public String getCategoryDescription(Context ctx) {
        return ctx.getResources().getString(descriptionResourceIdentifier);
    }

    @Override
    public int getIcon() {
        // Fallback icon for the constants that do not override it, which are SIMPLE_MIX and
        // MEGA_MIX.
        return R.drawable.ic_launcher;
    }

    @Override
    public int getRequiredCorrectAnswerCount() {
        // Answer target for the eight single-operation categories; the two mix constants raise it
        // to 30.
        return 10;
    }

    @Override
    public int getInitialQuestionWebViewCount() {
        // Both web view counts are 0 for every constant.
        return 0;
    }

    @Override
    public int getInitialAnswerWebViewCount() {
        return 0;
    }

    @Override
    public int getBucketCount() {
        return bucketCount;
    }

    @Override
    public long getOldRecordForCategory(Context ctx) {
        // Returns 0 when no time has been stored under timeKey for this category yet.
        return MiscMethods.getLongFromSharedPrefs(ctx, timeKey, 0L);
    }

    @Override
    public void putNewRecordForCategory(Context ctx, long newRecord) {
        // Overwrites whatever time is stored under timeKey; getOldRecordForCategory reads the same
        // key back.
        MiscMethods.putLongIntoSharedPrefs(ctx, timeKey, newRecord);
    }

    @Override
    public boolean isRelativelyShort() {
        // Only the two mix categories count as not relatively short; every single-operation
        // category returns true.
        return this != ArithmeticCategory.MEGA_MIX && this != ArithmeticCategory.SIMPLE_MIX;
    }
}
