/*
 * Round-trips a task entity holding one choice option through Java object serialization in memory
 * and checks that the option's key survives.
 */
package com.jalsafen.studentapp.entity;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** A choice task is handed to its page as a serializable argument, options and all. */
public class EnAfterCourseTaskDataEntityTest {

    @Test
    public void aTaskWithChoiceOptionsSerializes() throws Exception {
        EnAfterChoiceOptionsEntity option = new EnAfterChoiceOptionsEntity();
        option.setOpkey("A");
        List<EnAfterChoiceOptionsEntity> options = new ArrayList<>();
        options.add(option);
        EnAfterCourseTaskDataEntity data = new EnAfterCourseTaskDataEntity();
        data.setChoiceoptions(options);

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // writeObject throws NotSerializableException if the task or its nested option type cannot
        // be serialized, which fails the test here.
        new ObjectOutputStream(bytes).writeObject(data);
        EnAfterCourseTaskDataEntity read = (EnAfterCourseTaskDataEntity) new ObjectInputStream(
                new ByteArrayInputStream(bytes.toByteArray())).readObject();
        // Reading option A back from the copy shows the list was written with its contents.
        assertEquals("A", read.getChoiceoptions().get(0).getOpkey());
    }
}
