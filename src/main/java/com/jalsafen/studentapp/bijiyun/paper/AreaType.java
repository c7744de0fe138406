/*
 * Enumerates answer-area kinds; the trailing comments give each constant's ordinal, 0 through 5.
 */
package com.jalsafen.studentapp.bijiyun.paper;

public enum AreaType {
    short_answer,    //start with 0
    single_choice,	    //1
    multiple_choice,	//2
    true_or_false_question, //3
    fill_in_the_blank,  //4
    question;           //5
}
