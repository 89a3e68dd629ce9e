/*
 * Intent extra keys written by SubTopicsActivity and read back by ProgramViewActivity.
 */
package com.fendanor.cexamples;

public class MyConstant {

    public static final String TOPIC_NUMBER = "Number";
    public static final String PROGRAM_NUMBER = "ProgramNumber";
    public static final String PROGRAM_DEFINITION = "ProgramDefinition";
}
