package com.zalnetia.wuye.event;

/**
 * A house's accreditation (a person added to it) changed: the accreditation list reloads.
 */
public class AccreditChangedEvent {
}
