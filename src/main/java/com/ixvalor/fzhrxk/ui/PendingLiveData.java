/*
 * A MutableLiveData that records each observer added with observeForever, so that clearObservers
 * can detach them all at once; ActivityTracker uses it for a one-shot notification.
 */
package com.ixvalor.fzhrxk.ui;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class PendingLiveData extends MutableLiveData {
    public List observers;

    @Override
    public void observeForever(Observer observer) {
        super.observeForever(observer);
        if (observers == null)
            observers = new ArrayList<>();
        observers.add(observer);
    }

    public void clearObservers() {
        if (observers != null) {
            for (Observer observer : (List<Observer>) observers) {
                removeObserver(observer);
            }
            observers.clear();
        }
        // Nulled so the next observeForever starts a fresh list.
        observers = null;
    }
}
