// Stand-in for an AppLovin MAX reward (com.applovin.mediation.MaxReward); the callers read nothing
// from it.
package com.applovin.mediation;

public class MaxReward {
}
