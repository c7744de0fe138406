package com.jalsafen.studentapp.entity;

/**
 * No caller reads a field of this reply; only its arrival (success or failure) matters.
 */
public class SubmitAppFeedBackResEntity {
}
