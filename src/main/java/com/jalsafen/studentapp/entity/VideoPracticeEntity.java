/*
 * Describes one practice question attached to a video: an int breakpoint, an int completion flag,
 * the practice topic id, and the question itself. The nested TopicInfoBean holds the question
 * text, image, answer, level, type and layout. Its options list holds TopicOptionBean entries,
 * each pairing an index with content. All members are plain getters and setters, so the nesting
 * mirrors the sample structure in the comments and nothing is validated.
 */
package com.jalsafen.studentapp.entity;

import java.util.List;

public class VideoPracticeEntity {
    /**
     练习题断点位置
     */
    private int breakpoint;
    /**
     * complete : 0
     * practicetopicid : string
     * topicinfo : {"answer":"string","id":"string","level":"string","options":[{"content":"string","index":"A"}],"options_layout":"string","retain_count":0,"topic":"string","topic_image":"string","type":"string","type_name":"string","use":"string"}
     */
    private int complete;
    private String practicetopicid;
    /**
     * topicinfo stays null until set, so a call such as getTopicinfo().getOptions() needs a null
     * check at both levels.
     */
    private TopicInfoBean topicinfo;

    public int getBreakpoint() {
        return breakpoint;
    }

    public int getComplete() {
        return complete;
    }

    public String getPracticetopicid() {
        return practicetopicid;
    }

    public TopicInfoBean getTopicinfo() {
        return topicinfo;
    }

    public void setBreakpoint(int breakpoint) {
        this.breakpoint = breakpoint;
    }

    public void setComplete(int complete) {
        this.complete = complete;
    }

    public void setPracticetopicid(String practicetopicid) {
        this.practicetopicid = practicetopicid;
    }

    public void setTopicinfo(TopicInfoBean topicinfo) {
        this.topicinfo = topicinfo;
    }

    /**
     * Static, so instances are created without an enclosing VideoPracticeEntity; its field names
     * follow the sample keys above letter for letter.
     */
    public static class TopicInfoBean {
        /**
         * answer : string
         * id : string
         * level : string
         * options : [{"content":"string","index":"A"}]
         * options_layout : string
         * retain_count : 0
         * topic : string
         * topic_image : string
         * type : string
         * type_name : string
         * use : string
         */
        private String answer;
        private String id;
        private String level;
        /**
         * options_layout and type_name keep their underscores to match the sample keys; renamed
         * fields would no longer match them.
         */
        private String options_layout;
        private int retain_count;
        private String topic;
        private String topic_image;
        private String type;
        private String type_name;
        private String use;
        /**
         * options is null until set. The setter keeps the caller's list by reference, so later
         * changes to that list show up here.
         */
        private List<TopicOptionBean> options;

        public String getAnswer() {
            return answer;
        }

        public String getId() {
            return id;
        }

        public String getLevel() {
            return level;
        }

        /**
         * Returns the stored list itself, not a copy.
         */
        public List<TopicOptionBean> getOptions() {
            return options;
        }

        public String getOptions_layout() {
            return options_layout;
        }

        public int getRetain_count() {
            return retain_count;
        }

        public String getTopic() {
            return topic;
        }

        public String getTopic_image() {
            return topic_image;
        }

        public String getType() {
            return type;
        }

        public String getType_name() {
            return type_name;
        }

        public String getUse() {
            return use;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public void setOptions(List<TopicOptionBean> options) {
            this.options = options;
        }

        public void setOptions_layout(String options_layout) {
            this.options_layout = options_layout;
        }

        public void setRetain_count(int retain_count) {
            this.retain_count = retain_count;
        }

        public void setTopic(String topic) {
            this.topic = topic;
        }

        public void setTopic_image(String topic_image) {
            this.topic_image = topic_image;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public void setUse(String use) {
            this.use = use;
        }

    }

    /**
     * Each option pairs an index, "A" in the sample, with its content text. The class does not
     * check that indexes are unique or ordered.
     */
    public static class TopicOptionBean {
        /**
         * content : string
         * index : A
         */
        private String content;
        private String index;

        public String getContent() {
            return content;
        }

        public String getIndex() {
            return index;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setIndex(String index) {
            this.index = index;
        }
    }
}
