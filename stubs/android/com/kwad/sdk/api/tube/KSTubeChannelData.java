package com.kwad.sdk.api.tube;

/**
 * Stand-in for a short-play channel of the Kuaishou short-play page.
 */
public class KSTubeChannelData {
}
