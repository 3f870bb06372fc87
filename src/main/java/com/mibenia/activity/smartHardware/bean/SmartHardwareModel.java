/*
 * Groups an air-quality reading, a list of modes and a list of devices for the smart-hardware
 * screen. Apart from accessors it has no logic. All three entity types are non-static inner
 * classes, so code outside must create them through an instance of this model, for example
 * model.new ModeEntity().
 */
package com.mibenia.activity.smartHardware.bean;

import java.util.List;

public class SmartHardwareModel {
    /**
     * Null until setAirQuality is called, so readers must handle a missing reading.
     */
    private AirQualityEntity AirQuality;
    /**
     * The list getters return the stored list object itself, so changes a caller makes to it also
     * change this model.
     */
    private List<ModeEntity> Mode;
    private List<DevicesEntity> Devices;

    public void setAirQuality(AirQualityEntity AirQuality) {
        this.AirQuality = AirQuality;
    }

    public void setMode(List<ModeEntity> Mode) {
        this.Mode = Mode;
    }

    public void setDevices(List<DevicesEntity> Devices) {
        this.Devices = Devices;
    }

    public AirQualityEntity getAirQuality() {
        return AirQuality;
    }

    public List<ModeEntity> getMode() {
        return Mode;
    }

    public List<DevicesEntity> getDevices() {
        return Devices;
    }

    /**
     * One device with status, open status, type and switch-visibility codes. The shown code does
     * not define what the codes for Status, OpenStatus or Type mean.
     */
    public class DevicesEntity {
        private int Status;
        private String Category;
        /**
         * The device Id is a String, unlike ModeEntity's int Id, so the two cannot be compared
         * directly.
         */
        private String Id;
        private String Icon;
        private int OpenStatus;

        /**
         * Type is declared further down. A method may refer to a field declared later, so the
         * order does not matter.
         */
        public int getType() {
            return Type;
        }

        public void setType(int type) {
            Type = type;
        }

        private String Name;
        private int Type;
        private int IsShowSwitch;//0:不显示开关按钮  1: 显示开关按钮    默认是0

        public int getIsShowSwitch() {
            return IsShowSwitch;
        }

        public void setIsShowSwitch(int isShowSwitch) {
            IsShowSwitch = isShowSwitch;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }

        public void setCategory(String Category) {
            this.Category = Category;
        }

        public void setId(String Id) {
            this.Id = Id;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public void setOpenStatus(int OpenStatus) {
            this.OpenStatus = OpenStatus;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getStatus() {
            return Status;
        }

        public String getCategory() {
            return Category;
        }

        public String getId() {
            return Id;
        }

        public String getIcon() {
            return Icon;
        }

        public int getOpenStatus() {
            return OpenStatus;
        }

        public String getName() {
            return Name;
        }
    }

    /**
     * One mode entry with an int id, an icon and a name.
     */
    public class ModeEntity {

        private int Id;
        private String Icon;
        private String Name;

        public void setId(int Id) {
            this.Id = Id;
        }

        public void setIcon(String Icon) {
            this.Icon = Icon;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public int getId() {
            return Id;
        }

        public String getIcon() {
            return Icon;
        }

        public String getName() {
            return Name;
        }
    }

    /**
     * Every reading, including temperature, humidity and PM2.5, is kept as a String, so callers
     * must parse it before comparing numbers.
     */
    public class AirQualityEntity {

        private String Weather;
        private String PM25Level;
        private String Temperature;
        private String PM25;
        private String Humidity;

        public void setWeather(String Weather) {
            this.Weather = Weather;
        }

        public void setPM25Level(String PM25Level) {
            this.PM25Level = PM25Level;
        }

        public void setTemperature(String Temperature) {
            this.Temperature = Temperature;
        }

        public void setPM25(String PM25) {
            this.PM25 = PM25;
        }

        public void setHumidity(String Humidity) {
            this.Humidity = Humidity;
        }

        public String getWeather() {
            return Weather;
        }

        public String getPM25Level() {
            return PM25Level;
        }

        public String getTemperature() {
            return Temperature;
        }

        public String getPM25() {
            return PM25;
        }

        public String getHumidity() {
            return Humidity;
        }
    }

}
