/*
 * Receives key/value events raised by the ad view, for example "Click"/"Close".
 */
package com.soldevia.k1.ad;

public interface AdCallback
{
    void onTrigger(String szKey, String szValue);
}
