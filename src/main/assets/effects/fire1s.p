spark
