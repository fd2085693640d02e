// Stand-in for the Adjust SDK's AdjustAttribution: the attribution an install is given (none is ever
// reported here, as no session is started).
package com.adjust.sdk;

/**
 * Holds none of the fields that Adjust's AdjustAttribution carries, such as trackerToken, network
 * and campaign.
 */
public final class AdjustAttribution {
}
