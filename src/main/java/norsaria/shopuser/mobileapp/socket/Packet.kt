/*
 * Defines the binary packets of a socket protocol: a header of four Shorts followed by a
 * command-specific body. Each Base subclass writes its body with writeBody and reads it with
 * parse. Both walk the buffer through TsUtil using a one-element IntArray as a moving cursor, so
 * fields must be read in the order they were written. Base.makeNetBuffer writes the body first and
 * the header last, because the header needs the body length.
 */
package norsaria.shopuser.mobileapp.socket

import norsaria.shopuser.mobileapp.util.TsUtil

object Packet {
    /**
     * Each command's Short code is the value stored in the header's cmd field.
     */
    enum class NetCommand(val cmd: Short) {
        UNKNOWN(-1),
        LOGIN_REQUEST(1001), LOGIN_RESPONSE(1002),
        JOB_LOG(1101),
        ALIVE(7001),
        SHUTDOWN(9001)
        ;

        companion object {
            /**
             * This is a linear scan over values(), and any code not listed, such as 1003, returns
             * UNKNOWN instead of throwing.
             */
            fun getCommand(cmd: Short): NetCommand {
                for (v in values()) {
                    if (v.cmd == cmd) {
                        return v
                    }
                }
                return UNKNOWN
            }
        }
    }

    const val MAX_BODY_SIZE: Int = 2048

    /**
     * A hex literal above 0x7FFF is an Int in Kotlin, so toShort keeps its low 16 bits and the
     * stored Short is negative.
     */
    const val HEADER_KEY: Short = 0xB253.toShort()

    const val HEADER_SOH: Short = 0xF31D.toShort()

    /**
     * These are the bytes taken by the four Short header fields, two each, and every body begins
     * at this offset.
     */
    const val HEADER_SIZE = 8

    /**
     * Mutable holder for a received header, which clear resets to zeros so the same instance can
     * be reused.
     */
    class Header : Cloneable {
        var soh: Short = 0
        var key: Short = 0
        var cmd: Short = 0
        var bodyLength: Short = 0

        fun clear() {
            soh = 0
            key = 0
            cmd = 0
            bodyLength = 0
        }

        /**
         * Every field is a primitive Short, so the shallow Object.clone gives a fully independent
         * copy.
         */
        @Throws(CloneNotSupportedException::class)
        public override fun clone(): Header {
            return super.clone() as Header
        }

        /**
         * Fields are read from position in the same order makeNetBuffer writes them, and none is
         * validated here.
         */
        fun parse(buffer: ByteArray, position: Int) {
            val offset = intArrayOf(position)
            soh = TsUtil.shortFromByte(buffer, offset)
            key = TsUtil.shortFromByte(buffer, offset)
            cmd = TsUtil.shortFromByte(buffer, offset)
            bodyLength = TsUtil.shortFromByte(buffer, offset)
        }

        companion object {
            /**
             * The header is always written at index 0, in front of a body already placed at
             * HEADER_SIZE. The method returns the cursor after the four fields, which is the
             * header length.
             */
            fun makeNetBuffer(buffer: ByteArray, cmd: Short, bodyLength: Short): Int {
                val offset = intArrayOf(0)

                TsUtil.setByteWithShort(buffer, offset, HEADER_SOH)
                TsUtil.setByteWithShort(buffer, offset, HEADER_KEY)
                TsUtil.setByteWithShort(buffer, offset, cmd)
                TsUtil.setByteWithShort(buffer, offset, bodyLength)

                return offset[0]
            }
        }
    }

    /**
     * command is fixed by each subclass, and commend exposes its Short code.
     */
    abstract class Base(private val command: NetCommand) {
        val commend: Short
            get() {
                return command.cmd
            }

        /**
         * Body 영역 쓰기
         * @param buffer
         * @param bodyStartIndex
         * @return write 된 BODY 크기
         */
        protected open fun writeBody(buffer: ByteArray, bodyStartIndex: Int): Int {
            // With this default, a packet with no body is sent as the header alone.
            return 0
        }

        /**
         * Example: Alive writes data0 and data1 starting at HEADER_SIZE. If each Int takes 4
         * bytes, writeBody returns 8, the header records 8, and the method returns 8 + 8 = 16
         * bytes to send. The toShort narrowing wraps any length above 32767.
         */
        fun makeNetBuffer(buffer: ByteArray): Int {
            var bodyLength: Int = 0
            bodyLength += writeBody(buffer, HEADER_SIZE)
            return bodyLength + Header.makeNetBuffer(buffer, cmd = command.cmd, bodyLength = bodyLength.toShort())
        }

        /**
         * position is where the body starts in buffer, just past the header.
         */
        abstract fun parse(buffer: ByteArray, position: Int)
    }

    class LoginRequest(var loginkey: String = ""): Base(NetCommand.LOGIN_REQUEST) {
        override fun writeBody(buffer: ByteArray, bodyStartIndex: Int): Int {
            // The cursor moves past the encoded string, so the difference returned is the string's
            // encoded byte count.
            val offset = intArrayOf(bodyStartIndex)
            TsUtil.writeStringToEncryptBinary(buffer, offset, loginkey)
            return (offset[0] - bodyStartIndex)
        }

        override fun parse(buffer: ByteArray, position: Int) {
            loginkey = TsUtil.readStringFromEncryptBinary(buffer, intArrayOf(position))
        }
    }

    class LoginResponse: Base(NetCommand.LOGIN_RESPONSE) {
        var resultValue: Int = 0
        var msgHead: String = ""
        var msgBody: String = ""

        /**
         * The body holds resultValue as an Int followed by two encoded strings, and parse reads
         * them back in the same order.
         */
        override fun writeBody(buffer: ByteArray, bodyStartIndex: Int): Int {
            val bHead = msgHead.toByteArray()
            val bBody = msgBody.toByteArray()

            val offset = intArrayOf(bodyStartIndex)
            TsUtil.setByteWithInt(buffer, offset, resultValue)
            TsUtil.writeStringToEncryptBinary(buffer, offset, msgHead)
            TsUtil.writeStringToEncryptBinary(buffer, offset, msgBody)
            return (offset[0] - bodyStartIndex)
        }

        override fun parse(buffer: ByteArray, position: Int) {
            val offset = intArrayOf(position)
            // resultValue must be read first, because the string reads continue from the cursor it
            // advances.
            resultValue = TsUtil.intFromByte(buffer, offset)
            msgHead = TsUtil.readStringFromEncryptBinary(buffer, offset)
            msgBody = TsUtil.readStringFromEncryptBinary(buffer, offset)
        }
    }

    class JobLog : Base(NetCommand.JOB_LOG) {
        /**
         * parse fills these fields from a received body.
         */
        var jobId: Long = 0
        var jobTarget: Int = 0
        var jobTypeCode: Int = 0
        var companyLevel0Id: Int = 0
        var companyLevel1Id: Int = 0
        var companyLevel2Id: Int = 0
        var companyLevel3Id: Int = 0
        var companyLevel4Id: Int = 0
        var companyParentId: Int = 0
        var companyId: Int = 0
        var shopId: Int = 0;
        var dataKey: Long = 0;
        var data: IntArray = IntArray(10);

        override fun writeBody(buffer: ByteArray, bodyStartIndex: Int): Int {
            var offset: Int = bodyStartIndex

            return (offset - bodyStartIndex)
        }

        /**
         * The layout is jobId as a Long, then jobTarget, jobTypeCode and eight company and shop
         * Ints, then dataKey as a Long, then one Int per data slot.
         */
        override fun parse(buffer: ByteArray, position: Int) {
            val offset = intArrayOf(position)

            jobId = TsUtil.longFromByte(buffer, offset)
            jobTarget = TsUtil.intFromByte(buffer, offset)
            jobTypeCode = TsUtil.intFromByte(buffer, offset)

            companyLevel0Id = TsUtil.intFromByte(buffer, offset)
            companyLevel1Id = TsUtil.intFromByte(buffer, offset)
            companyLevel2Id = TsUtil.intFromByte(buffer, offset)
            companyLevel3Id = TsUtil.intFromByte(buffer, offset)
            companyLevel4Id = TsUtil.intFromByte(buffer, offset)
            companyParentId = TsUtil.intFromByte(buffer, offset)
            companyId = TsUtil.intFromByte(buffer, offset)
            shopId = TsUtil.intFromByte(buffer, offset)

            dataKey = TsUtil.longFromByte(buffer, offset)
            // The existing array is overwritten in place, so exactly data.size Ints, 10 by
            // default, are consumed.
            for(i in 0 until data.size) {
                data[i] = TsUtil.intFromByte(buffer, offset)
            }
        }
    }

    /**
     * The body is the two Ints, each defaulting to 0.
     */
    class Alive(var data0: Int = 0, var data1: Int = 0): Base(NetCommand.ALIVE) {
        override fun writeBody(buffer: ByteArray, bodyStartIndex: Int): Int {
            val offset = intArrayOf(bodyStartIndex)
            TsUtil.setByteWithInt(buffer, offset, data0)
            TsUtil.setByteWithInt(buffer, offset, data1)
            return (offset[0] - bodyStartIndex)
        }

        override fun parse(buffer: ByteArray, position: Int) {
            val offset = intArrayOf(position)

            data0 = TsUtil.intFromByte(buffer, offset)
            data1 = TsUtil.intFromByte(buffer, offset)
        }
    }

    /**
     * The body is three encoded strings in the order loginKey, msgHead, msgBody, and parse must
     * keep that order.
     */
    class Shutdown(var loginKey: String = "", var msgHead: String = "", var msgBody: String = ""): Base(NetCommand.SHUTDOWN) {
        override fun writeBody(buffer: ByteArray, bodyStartIndex: Int): Int {

            val offset = intArrayOf(bodyStartIndex)
            TsUtil.writeStringToEncryptBinary(buffer, offset, loginKey)
            TsUtil.writeStringToEncryptBinary(buffer, offset, msgHead)
            TsUtil.writeStringToEncryptBinary(buffer, offset, msgBody)
            return (offset[0] - bodyStartIndex)
        }

        override fun parse(buffer: ByteArray, position: Int) {
            val offset = intArrayOf(position)
            loginKey = TsUtil.readStringFromEncryptBinary(buffer, offset)
            msgHead = TsUtil.readStringFromEncryptBinary(buffer, offset)
            msgBody = TsUtil.readStringFromEncryptBinary(buffer, offset)
        }
    }
}
