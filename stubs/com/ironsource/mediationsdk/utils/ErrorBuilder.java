// Stand-in for ironSource's ErrorBuilder, reduced to the errors its native-ad load reports.
package com.ironsource.mediationsdk.utils;

import com.ironsource.mediationsdk.logger.IronSourceError;

public final class ErrorBuilder {
    public static final int ERROR_CODE_INIT_FAILED = 508;
    public static final int ERROR_CODE_NO_FILL = 509;

    private ErrorBuilder() {
    }

    public static IronSourceError buildInitFailedError(String message, String adUnit) {
        return new IronSourceError(ERROR_CODE_INIT_FAILED, adUnit + " " + message);
    }

    public static IronSourceError buildNoFillError(String adUnit) {
        return new IronSourceError(ERROR_CODE_NO_FILL, adUnit + " no fill");
    }
}
